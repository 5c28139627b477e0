/*
 * Runs the service against an in-memory H2 database built from schema.sql: inserts A-1 and A-2
 * with only their codes, activates A-2, binds a MAC to it, then prints that card, the active count
 * and a page of inactive cards.
 */
package com.we.base.activation;

import com.we.base.activation.param.CardAddParam;
import com.we.base.activation.param.CardUpdateParam;
import com.we.base.activation.service.ZrtCardBaseService;
import com.we.core.db.page.Page;
import org.h2.jdbcx.JdbcDataSource;

import java.util.ArrayList;
import java.util.List;

public class CardExample {
    public static void main(String[] args) {
        JdbcDataSource dataSource = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between the service's separate
        // connections.
        dataSource.setURL("jdbc:h2:mem:cards;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
        ZrtCardBaseService service = new ZrtCardBaseService(dataSource);
        List<CardAddParam> cards = new ArrayList<>();
        for (String code : new String[]{"A-1", "A-2"}) {
            CardAddParam card = new CardAddParam();
            card.setActiveCode(code);
            cards.add(card);
        }
        service.AddMore(cards);
        service.updateCodeStatus("A-2");
        CardUpdateParam mac = new CardUpdateParam();
        mac.setActiveCode("A-2");
        mac.setMacCode("00:1A:2B:3C:4D:5E");
        service.updateMacCode(mac);
        System.out.println(service.getActiveCard("A-2"));
        System.out.println("active cards: " + service.getActivedCount());
        // A default Page is page 1 of size 10, and status 0 leaves only A-1.
        System.out.println(service.getActiveCodePage(new Page<>(), 0, null, null));
    }
}
