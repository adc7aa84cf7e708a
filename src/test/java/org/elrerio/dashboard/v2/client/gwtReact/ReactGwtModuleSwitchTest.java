/*
 * Checks that ReactGwtModuleSwitch.jumpToNetflowView fires exactly one SwitchModuleEvent through
 * Framework, from dashboard_v2 to netflow, with its ten arguments as named parameters, and that it
 * leaves ViewParameters' React notification flag false.
 */
package org.elrerio.dashboard.v2.client.gwtReact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rs.soneco.icmynet.flow.client.ui.common.ViewParameters;
import rs.soneco.icmynet.view.framework.client.Framework;
import rs.soneco.icmynet.view.framework.client.event.SwitchModuleEvent;

public class ReactGwtModuleSwitchTest {

	@Test
	public void jumpToNetflowViewFiresOneSwitchWithTheTenParameters() {
		List<SwitchModuleEvent> events = new ArrayList<>();
		// Collects every SwitchModuleEvent fired on the framework bus, so the size below is the
		// number fired.
		Framework.addHandler(SwitchModuleEvent.TYPE, events::add);

		ReactGwtModuleSwitch.jumpToNetflowView("ROUTER", "r1", "if2", "TOP_TALKERS", "bps", "bytes", "in", "patterns", "core", true);

		assertEquals(1, events.size());
		assertEquals("dashboard_v2", events.get(0).getFrom());
		assertEquals("netflow", events.get(0).getTo());
		// The toString comparison fixes the parameter order, which is not the argument order:
		// unit, the fifth argument, follows measure and trafficType, and tagName, the ninth, comes
		// last.
		assertEquals("{nodeType=ROUTER, nodeFirstId=r1, nodeSecondId=if2, view=TOP_TALKERS, measure=bytes, trafficType=in, "
				+ "unit=bps, patternsTab=patterns, sendChartParamsBack=true, tagName=core}", events.get(0).getParameters().toString());
		assertFalse(ViewParameters.getInstance().isShouldNotifyReact());
	}
}
