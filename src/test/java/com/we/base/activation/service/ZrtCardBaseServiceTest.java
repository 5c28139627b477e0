/*
 * Tests the card service on a fresh in-memory H2 database per test, seeded with c1 and c2 in
 * school 7 and c3 in school 8, c1 on plate pad and the others on tv. The tests cover lookup and
 * MAC binding, one-time activation and counts, updates with filtered listing and paging, and value
 * equality of search criteria.
 */
package com.we.base.activation.service;

import com.we.base.activation.dto.CardDto;
import com.we.base.activation.param.CardAddParam;
import com.we.base.activation.param.CardSearchParam;
import com.we.base.activation.param.CardUpdateParam;
import com.we.core.db.page.Page;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class ZrtCardBaseServiceTest {
    /**
     * Incremented per setUp so each test opens its own database name (card1, card2, ...) and sees
     * only the three seeded rows.
     */
    private static int databases;
    private ZrtCardBaseService service;

    @Before
    public void setUp() {
        JdbcDataSource dataSource = new JdbcDataSource();
        dataSource.setURL("jdbc:h2:mem:card" + ++databases
                + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
        service = new ZrtCardBaseService(dataSource);
        List<CardAddParam> cards = new ArrayList<>();
        for (String code : new String[]{"c1", "c2", "c3"}) {
            CardAddParam card = new CardAddParam();
            card.setActiveCode(code);
            card.setSchoolId(code.equals("c3") ? 8 : 7);
            card.setPlateType(code.equals("c1") ? "pad" : "tv");
            cards.add(card);
        }
        // AddMore returns the re-read rows in insert order, so index 2 is c3.
        assertEquals("tv", service.AddMore(cards).get(2).getPlateType());
    }

    @Test
    public void looksUpAndBindsMacCode() {
        assertEquals(8, service.getActiveCard("c3").getSchoolId());
        assertNull(service.getActiveCard("c9"));
        // c9 has no row, so only c1 and c3 come back.
        assertEquals(2, service.isExistActiveCode(new ArrayList<>(List.of("c1", "c3", "c9"))).size());
        CardUpdateParam mac = new CardUpdateParam();
        mac.setActiveCode("c1");
        mac.setMacCode("m1");
        assertEquals(1, service.updateMacCode(mac));
        assertNotNull(service.getActiveCardMore("c1", "m1"));
        // c2 has no MAC bound, so the pair does not match.
        assertNull(service.getActiveCardMore("c2", "m1"));
    }

    @Test
    public void activatesOnceAndCounts() {
        assertEquals("success", service.updateCodeStatus("c1"));
        // c1 now has status 1, so the second activation is refused.
        assertEquals("already active", service.updateCodeStatus("c1"));
        assertEquals("no such card", service.updateCodeStatus("c9"));
        assertEquals(1, service.updateActiveStatus("c3"));
        // c1 and c3 are active; of these only c1 is in school 7.
        assertEquals(2, service.getActivedCount());
        assertEquals(1, service.getSchoolActivedCount(1, 7));
    }

    @Test
    public void updatesListsAndPages() {
        // Before any activation school 7 holds c1 and c2, both at status 0.
        assertEquals(2, service.listByParam(new CardSearchParam(7, null, 0, null, null)).size());
        // Moves c3 to school 7, plate tv and status 1, with start and end times.
        CardSearchParam update = new CardSearchParam(7, "tv", 1, "2026-03-01 00:00:00", "2026-03-09 00:00:00");
        update.setActiveCode("c3");
        update.setUserId(5);
        update.setMacCode("m3");
        assertEquals(1, service.updateCard(update));
        // Swapping the class name in the string forms checks that every written column reads back.
        assertEquals(update.toString(), service.getActiveCard("c3").toString().replace("CardDto", "CardSearchParam"));
        // School 7 now holds pad and tv, sorted, so tv is second.
        assertEquals(2, service.getPlateType(7).size());
        assertEquals("tv", service.getPlateType(7).get(1).getPlateType());
        // c3 is now active, leaving c2 as the only inactive tv card.
        assertEquals("c2", service.listByParam(new CardSearchParam(0, "tv", 0, null, null)).get(0).getActiveCode());
        // c3's times lie inside these bounds; each of the next two bounds excludes it from one
        // side.
        assertEquals(1, service.listByParam(new CardSearchParam(0, null, 1, "2026-03-01", "2026-03-10")).size());
        assertTrue(service.listByParam(new CardSearchParam(0, null, 1, "2026-03-02", null)).isEmpty());
        assertTrue(service.listByParam(new CardSearchParam(0, null, 1, null, "2026-03-08")).isEmpty());
        Page<CardDto> page = new Page<>();
        page.setPageNo(2);
        page.setPageSize(1);
        // The inactive cards are now c1 and c2, so page 2 of size 1 holds c2 alone while the total
        // counts both.
        page = service.getActiveCodePage(page, 0, null, null);
        assertEquals(2, page.getTotal());
        assertEquals(List.of(service.getActiveCard("c2")), page.getList());
    }

    @Test
    public void equalCriteriaAreEqual() {
        // Equal values give equal criteria and hash codes; changing the last value breaks
        // equality.
        CardSearchParam criteria = new CardSearchParam(7, "tv", 1, "a", "b");
        assertEquals(criteria, new CardSearchParam(7, "tv", 1, "a", "b"));
        assertEquals(criteria.hashCode(), new CardSearchParam(7, "tv", 1, "a", "b").hashCode());
        assertNotEquals(criteria, new CardSearchParam(7, "tv", 1, "a", "c"));
    }
}
