// icmynet platform stand-in.
package rs.soneco.icmynet.view.framework.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

public class SwitchModuleEvent extends GwtEvent<SwitchModuleEvent.Handler> {

	public interface Handler extends EventHandler {
		void onSwitchModule(SwitchModuleEvent event);
	}

	public static final Type<Handler> TYPE = new Type<>();

	private final String from;
	private final String to;
	private final Map<String, String> parameters = new LinkedHashMap<>();

	public SwitchModuleEvent(String from, String to) {
		this.from = from;
		this.to = to;
	}

	public void putSwitchParameter(String name, String value) {
		parameters.put(name, value);
	}

	public String getFrom() {
		return from;
	}

	public String getTo() {
		return to;
	}

	public Map<String, String> getParameters() {
		return parameters;
	}

	@Override
	public Type<Handler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(Handler handler) {
		handler.onSwitchModule(this);
	}
}
