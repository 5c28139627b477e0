/*
 * Stores activation cards in the zrt_card table through Spring's JdbcTemplate, with one
 * BeanPropertyRowMapper turning rows into CardDto. Lookups by code go through getActiveCard, which
 * other methods reuse to re-read inserted rows, keep only existing codes and check status before
 * activating. Filtered listing is built in listByParam, and paging slices its full result in
 * memory. Updates return the number of rows changed.
 */
package com.we.base.activation.service;

import com.we.base.activation.dto.CardDto;
import com.we.base.activation.param.CardAddParam;
import com.we.base.activation.param.CardSearchParam;
import com.we.base.activation.param.CardUpdateParam;
import com.we.core.db.page.Page;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.sql.DataSource;
import java.util.ArrayList;
import java.util.List;

/**
 * IZrtCardBaseService on a JDBC database, keeping the cards in table zrt_card (schema.sql).
 */
public class ZrtCardBaseService implements IZrtCardBaseService {
    private static final String SELECT = "select * from zrt_card";
    /**
     * Matches columns such as active_code to camel-case properties by name; a column missing from
     * a result leaves its property at the default.
     */
    private final BeanPropertyRowMapper<CardDto> mapper = new BeanPropertyRowMapper<>(CardDto.class);
    private final JdbcTemplate jdbcTemplate;

    public ZrtCardBaseService(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    @Override
    public CardDto getActiveCard(String activeCode) {
        // singleResult gives null when no row has the code and throws if several do, so callers
        // test for null.
        return DataAccessUtils.singleResult(jdbcTemplate.query(SELECT + " where active_code = ?", mapper, activeCode));
    }

    @Override
    public int getSchoolActivedCount(int activeStatus, long schoolId) {
        // count(*) always yields a number, so unboxing the Integer never meets null.
        return jdbcTemplate.queryForObject("select count(*) from zrt_card where active_status = ? and school_id = ?",
                Integer.class, activeStatus, schoolId);
    }

    @Override
    public int updateCard(CardSearchParam cardSearchParam) {
        // Overwrites every listed column of the row with this code, nulls included; returns 0 when
        // no row has the code.
        return jdbcTemplate.update("update zrt_card set user_id = ?, school_id = ?, plate_type = ?, mac_code = ?,"
                        + " start_time = ?, end_time = ?, active_status = ? where active_code = ?",
                cardSearchParam.getUserId(), cardSearchParam.getSchoolId(), cardSearchParam.getPlateType(),
                cardSearchParam.getMacCode(), cardSearchParam.getStartTime(), cardSearchParam.getEndTime(),
                cardSearchParam.getActiveStatus(), cardSearchParam.getActiveCode());
    }

    @Override
    public int updateActiveStatus(String activeCode) {
        // Sets status 1 without looking at the current value; updateCodeStatus adds that check.
        return jdbcTemplate.update("update zrt_card set active_status = 1 where active_code = ?", activeCode);
    }

    @Override
    public int getActivedCount() {
        return jdbcTemplate.queryForObject("select count(*) from zrt_card where active_status = 1", Integer.class);
    }

    @Override
    public List<CardDto> getPlateType(long schoolId) {
        // Only plate_type is selected, so each CardDto carries just that field; a school with tv
        // and pad cards yields pad, then tv.
        return jdbcTemplate.query("select distinct plate_type from zrt_card where school_id = ? order by plate_type",
                mapper, schoolId);
    }

    @Override
    public List<CardDto> AddMore(List<CardAddParam> cardAddParamList) {
        List<CardDto> cards = new ArrayList<>();
        for (CardAddParam card : cardAddParamList) {
            // Only code, school and plate type are inserted; other columns take what the schema
            // gives them.
            jdbcTemplate.update("insert into zrt_card (active_code, school_id, plate_type) values (?, ?, ?)",
                    card.getActiveCode(), card.getSchoolId(), card.getPlateType());
            // Re-reading the row makes the result show stored values, not just the three inserted
            // ones.
            cards.add(getActiveCard(card.getActiveCode()));
        }
        return cards;
    }

    @Override
    public List<CardDto> isExistActiveCode(ArrayList<String> codeList) {
        List<CardDto> cards = new ArrayList<>();
        // Codes without a row are skipped: for c1, c3 and an unknown c9 the result holds two cards
        // in input order.
        for (String code : codeList) {
            CardDto card = getActiveCard(code);
            if (card != null) {
                cards.add(card);
            }
        }
        return cards;
    }

    @Override
    public Page<CardDto> getActiveCodePage(Page page, int activeStatus, String startTime, String endTime) {
        // Passes the status and time bounds with 0 and null, which listByParam reads as no school
        // and no plate filter.
        return getSchoolActivedCode(page, new CardSearchParam(0, null, activeStatus, startTime, endTime));
    }

    @Override
    public Page<CardDto> getSchoolActivedCode(Page page, CardSearchParam cardSearchParam) {
        List<CardDto> cards = listByParam(cardSearchParam);
        // Start is clamped to the list size: with 2 cards, pageNo 2 and pageSize 1 give from 1 and
        // the second card; pageNo 5 gives from 2 and an empty page. pageNo must be at least 1.
        int from = Math.min(cards.size(), (page.getPageNo() - 1) * page.getPageSize());
        page.setList(cards.subList(from, Math.min(cards.size(), from + page.getPageSize())));
        // Total counts the whole filtered list, not the slice.
        page.setTotal(cards.size());
        return page;
    }

    @Override
    public CardDto getActiveCardMore(String activeCode, String macCode) {
        return DataAccessUtils.singleResult(jdbcTemplate.query(SELECT + " where active_code = ? and mac_code = ?",
                mapper, activeCode, macCode));
    }

    @Override
    public String updateCodeStatus(String activeCode) {
        // Looking the card up first tells a missing code from one already active; only an inactive
        // card is updated.
        CardDto card = getActiveCard(activeCode);
        if (card == null) {
            return "no such card";
        }
        if (card.getActiveStatus() == 1) {
            return "already active";
        }
        updateActiveStatus(activeCode);
        return "success";
    }

    @Override
    public int updateMacCode(CardUpdateParam cardUpdateParam) {
        return jdbcTemplate.update("update zrt_card set mac_code = ? where active_code = ?",
                cardUpdateParam.getMacCode(), cardUpdateParam.getActiveCode());
    }

    @Override
    public List<CardDto> listByParam(CardSearchParam cardSearchParam) {
        // Status is always filtered; each optional criterion below appends its placeholder and
        // argument together, keeping them in the same order.
        StringBuilder sql = new StringBuilder(SELECT + " where active_status = ?");
        List<Object> args = new ArrayList<>(List.of(cardSearchParam.getActiveStatus()));
        // School 0 means any school.
        if (cardSearchParam.getSchoolId() != 0) {
            sql.append(" and school_id = ?");
            args.add(cardSearchParam.getSchoolId());
        }
        // A null plate type means any plate.
        if (cardSearchParam.getPlateType() != null) {
            sql.append(" and plate_type = ?");
            args.add(cardSearchParam.getPlateType());
        }
        // In the tests a start of 2026-03-01 00:00:00 passes a lower bound of 2026-03-01 but not
        // one of 2026-03-02.
        if (cardSearchParam.getStartTime() != null) {
            sql.append(" and start_time >= ?");
            args.add(cardSearchParam.getStartTime());
        }
        if (cardSearchParam.getEndTime() != null) {
            sql.append(" and end_time <= ?");
            args.add(cardSearchParam.getEndTime());
        }
        // Ordering by code keeps page slices stable between calls.
        return jdbcTemplate.query(sql + " order by active_code", mapper, args.toArray());
    }
}
