/*
 * Checks EventReportGate's once-only rule for listed advert event ids and shows that a reset gives
 * the same gate back its first report.
 */
package analytics4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventReportGateTest {

    @Test
    public void listedAdvertEventIsReportedOnceUntilReset() {
        EventReportGate gate = new EventReportGate();
        // The first check of a listed id passes; the second is refused.
        assertTrue(gate.checkEventIdHasReport("1_Advertise_Library_Show"));
        assertFalse(gate.checkEventIdHasReport("1_Advertise_Library_Show"));
        // each listed event keeps its own flag
        assertTrue(gate.checkEventIdHasReport("1_Advertise_shop40show"));
        // events outside the list always pass
        assertTrue(gate.checkEventIdHasReport("1_Notice_AIService_click"));
        assertTrue(gate.checkEventIdHasReport("1_Notice_AIService_click"));

        // Clears the flags, so a listed id that was already reported passes again.
        gate.reset();
        assertTrue(gate.checkEventIdHasReport("1_Advertise_Library_Show"));
    }
}
