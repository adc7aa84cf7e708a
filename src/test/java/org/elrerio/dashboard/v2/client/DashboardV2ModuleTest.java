/*
 * Checks DashboardV2Module under GwtMockitoTestRunner, relying on module.content and
 * module.timeInterval being Mockito mocks. One test captures the React panel added to content and
 * expects its width to be the window's client width minus 10, both at construction and again after
 * a resize event. The other expects setActive to pass the framework's stored timeframe to the time
 * widget and its start and end millis to the React bridge.
 */
package org.elrerio.dashboard.v2.client;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.verify;

import java.lang.reflect.Method;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;

import com.google.gwt.event.logical.shared.ResizeEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.user.client.Window;
import com.google.gwtmockito.GwtMockitoTestRunner;

import rs.soneco.icmynet.view.commons.react.ElrerioReactPanel;
import rs.soneco.icmynet.view.framework.client.Framework;
import rs.soneco.icmynet.view.framework.client.state.ReactGwtBridge;
import rs.soneco.icmynet.view.framework.client.state.Timeframe;

@RunWith(GwtMockitoTestRunner.class)
public class DashboardV2ModuleTest {

	@Test
	public void holdsTheReactPanelSizedToTheWindowAndResizesIt() throws Exception {
		DashboardV2Module module = new DashboardV2Module();

		ArgumentCaptor<ElrerioReactPanel> panel = ArgumentCaptor.forClass(ElrerioReactPanel.class);
		verify(module.content).add(panel.capture());
		// The expected value comes from the same call, so the assertion holds whatever width the
		// runner reports.
		assertEquals(Window.getClientWidth() - 10, panel.getValue().getContentWidth());
		// Zeroing first means the next assertion passes only if the resize handler sets the width
		// again.
		panel.getValue().setContentWidth(0);
		// Window's handler manager is reached through a non-public static method, so a resize can
		// be fired without a browser.
		Method windowHandlers = Window.class.getDeclaredMethod("getHandlers");
		// ResizeEvent's constructor is protected, hence the empty anonymous subclass below.
		windowHandlers.setAccessible(true);
		((HandlerManager) windowHandlers.invoke(null)).fireEvent(new ResizeEvent(0, 0) {
		});
		assertEquals(Window.getClientWidth() - 10, panel.getValue().getContentWidth());
	}

	@Test
	public void setActiveShowsTheTimeframeAndHandsItToReact() {
		Timeframe timeframe = new Timeframe(new Date(1000), new Date(5000));
		// The timeframe goes into the shared framework state before the module is built, and the
		// test expects setActive to take it from there.
		Framework.getState().setTimeframe(timeframe);
		DashboardV2Module module = new DashboardV2Module();

		module.setActive();

		verify(module.timeInterval).setTimeframe(timeframe);
		assertEquals(1000, ReactGwtBridge.getStart());
		assertEquals(5000, ReactGwtBridge.getEnd());
	}
}
