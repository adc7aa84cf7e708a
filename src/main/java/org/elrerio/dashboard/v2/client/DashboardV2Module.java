/*
 * Hosts a GWT composite module tagged dashboard_v2 that embeds a React-rendered dashboard panel
 * under a time-interval widget. The constructor binds the UiBinder template, creates the panel,
 * sizes it to the browser width and resizes it on every window resize. When the framework
 * activates the module, setActive pushes the framework's current timeframe into the time widget
 * and across the React bridge as start and end millisecond values.
 */
package org.elrerio.dashboard.v2.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.logical.shared.ResizeEvent;
import com.google.gwt.event.logical.shared.ResizeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;

import java.util.Map;

import rs.soneco.icmynet.view.commons.react.ElrerioReactPanel;
import rs.soneco.icmynet.view.framework.client.Framework;
import rs.soneco.icmynet.view.framework.client.module.Module;
import rs.soneco.icmynet.view.framework.client.state.ReactGwtBridge;
import rs.soneco.icmynet.view.framework.client.ui.time.TimeInterval;

public class DashboardV2Module extends Composite implements Module {

	public static final String TAG = "dashboard_v2";

	private static DashboardV2ModuleUiBinder uiBinder = GWT.create(DashboardV2ModuleUiBinder.class);

	interface DashboardV2ModuleUiBinder extends UiBinder<Widget, DashboardV2Module> {

	}

	private ElrerioReactPanel dp;

	@UiField
	TimeInterval timeInterval;

	@UiField
	FlowPanel content;

	public DashboardV2Module() {
		// Must run before content is used, because the UiField fields are only filled once
		// createAndBindUi returns.
		initWidget(uiBinder.createAndBindUi(this));

		dp = new ElrerioReactPanel("dashboard", "dashboard_v2");
		// The panel is 10 pixels narrower than the client area; a 1280-pixel window gives a
		// content width of 1270.
		dp.setContentWidth(Window.getClientWidth() - 10);
		Window.addResizeHandler(new ResizeHandler() {

			@Override
			public void onResize(ResizeEvent event) {
				dp.setContentWidth(Window.getClientWidth() - 10);
			}
		});

		content.add(dp);
	}

	@Override
	public String getTag() {
		return TAG;
	}

	@Override
	public void setInactive() {
	}

	@Override
	public void setActive() {
		timeInterval.setTimeframe(Framework.getState().getTimeframe());
		// getTime yields epoch milliseconds, so React receives two numeric bounds rather than date
		// objects.
		ReactGwtBridge.timeframeChangeHandler(Framework.getState().getTimeframe().getStart().getTime(), Framework.getState().getTimeframe().getEnd().getTime());
	}

	@Override
	public void onModuleSwitch(String moduleFrom, Map<String, String> parameters) {

	}

}
