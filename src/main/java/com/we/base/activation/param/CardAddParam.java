/*
 * Input for inserting a card: its code, school and plate type.
 */
package com.we.base.activation.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class CardAddParam extends BaseParam {
    private String activeCode;
    private long schoolId;
    private String plateType;
}
