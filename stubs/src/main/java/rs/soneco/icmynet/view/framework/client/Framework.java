// icmynet platform stand-in.
package rs.soneco.icmynet.view.framework.client;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.SimpleEventBus;

import rs.soneco.icmynet.view.framework.client.state.State;

public class Framework {

	private static final State state = new State();
	private static final SimpleEventBus eventBus = new SimpleEventBus();

	public static State getState() {
		return state;
	}

	public static void fireEvent(GwtEvent<?> event) {
		eventBus.fireEvent(event);
	}

	public static <H extends EventHandler> HandlerRegistration addHandler(GwtEvent.Type<H> type, H handler) {
		return eventBus.addHandler(type, handler);
	}
}
