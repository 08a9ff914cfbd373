/*
 * Checks, under Robolectric, that DataBinderMapper names only binding id 0, as "_all", and gives
 * null for its neighbours 1 and -1 on each side.
 */
package com.huawei.it.xinsheng.app.main.databinding;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    @Test
    public void onlyBrIdZeroHasAName() {
        DataBinderMapper mapper = new DataBinderMapper();
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(-1));
    }
}
