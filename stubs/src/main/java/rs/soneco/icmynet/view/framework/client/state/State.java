// icmynet platform stand-in.
package rs.soneco.icmynet.view.framework.client.state;

public class State {

	private Timeframe timeframe;

	public Timeframe getTimeframe() {
		return timeframe;
	}

	public void setTimeframe(Timeframe timeframe) {
		this.timeframe = timeframe;
	}
}
