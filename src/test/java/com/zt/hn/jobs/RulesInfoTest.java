/*
 * Checks how TongJiOneAdapter sizes each row's bar from the energy strings it is given, inflating
 * rows through EnergyTest.bar on a 500dp-wide mdpi screen.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;

import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.model.NengHaoModel.DatasBean.InfoBean;
import com.zt.hn.view.adapter.TongJiOneAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Rules of the energy screen: TongJiOneAdapter's bar widths. */
public class RulesInfoTest extends AppTestBase {

    /** Bars share the screen width less 180dp (500 - 180 = 320 px here) in proportion to the largest value. */
    @Test
    @Config(qualifiers = "w500dp-mdpi")
    public void barWidthsFollowTheLargestValue() {
        TongJiOneAdapter adapter = adapter("10", "2.5", "");
        // 10 is the largest and takes all 320 px; 2.5 gets 2.5 / 10 × 320 = 80; the empty value
        // gets 0 and its count reads 0h.
        assertEquals(320, width(adapter, 0));
        assertEquals(80, width(adapter, 1));
        assertEquals(0, width(adapter, 2));
        assertEquals("0h", EnergyTest.text(EnergyTest.bar(adapter, 2), R.id.tv_tj_count));
        // With no value above zero nothing is scaled, so every bar has width 0.
        TongJiOneAdapter allZero = adapter("0", "");
        assertEquals(0, width(allZero, 0));
        assertEquals(0, width(allZero, 1));
    }

    private static TongJiOneAdapter adapter(String... energies) {
        List<InfoBean> list = new ArrayList<>();
        for (String e : energies) {
            InfoBean b = new InfoBean();
            b.setEq_name("设备");
            b.setEnergy(e);
            list.add(b);
        }
        return new TongJiOneAdapter(RuntimeEnvironment.getApplication(), list);
    }

    private static int width(TongJiOneAdapter adapter, int position) {
        return EnergyTest.bar(adapter, position).findViewById(R.id.view_change).getLayoutParams().width;
    }
}
