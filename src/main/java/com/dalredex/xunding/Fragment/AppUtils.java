/*
 * Package-private helper in which a null list counts as having no content.
 */
package com.dalredex.xunding.Fragment;

import java.util.List;

/**
 * 列表工具：checkEmpty 为真表示列表有内容
 */
class AppUtils {

    static boolean checkEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
