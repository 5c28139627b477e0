/*
 * One zrt_card row, filled column by column by the service's row mapper; Lombok generates
 * accessors and toString.
 */
package com.we.base.activation.dto;

import lombok.Data;

/**
 * One activation card.
 */
@Data
public class CardDto {
    private long userId;
    private long schoolId;
    private String plateType;
    private String macCode;
    private String startTime;
    private String endTime;
    private int activeStatus;
    private String activeCode;
}
