/*
 * Exposes a static method to browser JavaScript as the global ReactGwtModuleSwitch, so the React
 * dashboard can ask the GWT framework to switch to the netflow module. The call packs its
 * arguments as string switch parameters on a SwitchModuleEvent from the dashboard_v2 tag, turns
 * off React notification in the shared view parameters, then fires the event.
 */
package org.elrerio.dashboard.v2.client.gwtReact;

import jsinterop.annotations.JsMethod;
import jsinterop.annotations.JsPackage;
import jsinterop.annotations.JsType;

import org.elrerio.dashboard.v2.client.DashboardV2Module;

import rs.soneco.icmynet.flow.client.react.ReactGwtUtils;
import rs.soneco.icmynet.flow.client.ui.common.ViewParameters;
import rs.soneco.icmynet.view.framework.client.Framework;
import rs.soneco.icmynet.view.framework.client.event.SwitchModuleEvent;

@JsType(namespace = JsPackage.GLOBAL, name = "ReactGwtModuleSwitch")
public class ReactGwtModuleSwitch {
	@JsMethod
	public static void jumpToNetflowView(String nodeType, String nodeFirstId, String nodeSecondId, String view, String unit, String measure, String trafficType, String patternsTab, String tagName,
			boolean sendChartParamsBack) {

		SwitchModuleEvent switchModuleEvent = new SwitchModuleEvent(DashboardV2Module.TAG, "netflow");
		switchModuleEvent.putSwitchParameter("nodeType", nodeType);
		// Concatenating with the empty string turns a null id into the text null instead of
		// keeping null.
		switchModuleEvent.putSwitchParameter("nodeFirstId", "" + nodeFirstId);
		switchModuleEvent.putSwitchParameter("nodeSecondId", nodeSecondId);
		// Only the view is rewritten, through ReactGwtUtils, before it is stored; the other values
		// pass through unchanged.
		switchModuleEvent.putSwitchParameter("view", ReactGwtUtils.prepareViewForReact(view));
		switchModuleEvent.putSwitchParameter("measure", measure);
		switchModuleEvent.putSwitchParameter("trafficType", trafficType);
		switchModuleEvent.putSwitchParameter("unit", unit);
		switchModuleEvent.putSwitchParameter("patternsTab", patternsTab);
		// Switch parameters are strings, so the flag travels as the text true or false.
		switchModuleEvent.putSwitchParameter("sendChartParamsBack", sendChartParamsBack ? "true" : "false");
		switchModuleEvent.putSwitchParameter("tagName", tagName);
		// Cleared before the event is fired, so handlers reached through fireEvent see React
		// notification already off.
		ViewParameters.getInstance().setShouldNotifyReact(false);

		Framework.fireEvent(switchModuleEvent);
	}
}
