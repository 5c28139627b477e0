/*
 * Names a card by active code and the MAC code to bind.
 */
package com.we.base.activation.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class CardUpdateParam extends BaseParam {
    private String activeCode;
    private String macCode;
}
