// Example host for dashboard v2: does the platform's part.
package org.elrerio.dashboard.v2.example.client;

import java.util.Date;

import org.elrerio.dashboard.v2.client.DashboardV2Module;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;

import rs.soneco.icmynet.view.framework.client.Framework;
import rs.soneco.icmynet.view.framework.client.event.SwitchModuleEvent;
import rs.soneco.icmynet.view.framework.client.state.Timeframe;

public class ExampleHost implements EntryPoint {

	@Override
	public void onModuleLoad() {
		Framework.addHandler(SwitchModuleEvent.TYPE, event -> RootPanel.get("events")
				.add(new Label("Switch from " + event.getFrom() + " to " + event.getTo() + ": " + event.getParameters())));
		Date now = new Date();
		Framework.getState().setTimeframe(new Timeframe(new Date(now.getTime() - 3600000), now));
		DashboardV2Module module = new DashboardV2Module();
		RootPanel.get("module").add(module);
		module.setActive();
	}
}
