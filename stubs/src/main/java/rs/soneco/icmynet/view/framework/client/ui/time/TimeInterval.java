// icmynet platform stand-in.
package rs.soneco.icmynet.view.framework.client.ui.time;

import com.google.gwt.user.client.ui.Label;

import rs.soneco.icmynet.view.framework.client.state.Timeframe;

public class TimeInterval extends Label {

	public void setTimeframe(Timeframe timeframe) {
		setText(timeframe.getStart() + " - " + timeframe.getEnd());
	}
}
