// Stand-in for the base library's parent of all param classes, which no registry serves.
package com.we.base.common.param;

public class BaseParam {
}
