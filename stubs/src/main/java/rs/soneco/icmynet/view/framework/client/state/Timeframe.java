// icmynet platform stand-in.
package rs.soneco.icmynet.view.framework.client.state;

import java.util.Date;

public class Timeframe {

	private final Date start;
	private final Date end;

	public Timeframe(Date start, Date end) {
		this.start = start;
		this.end = end;
	}

	public Date getStart() {
		return start;
	}

	public Date getEnd() {
		return end;
	}
}
