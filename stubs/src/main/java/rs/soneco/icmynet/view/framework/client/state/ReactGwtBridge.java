// icmynet platform stand-in.
package rs.soneco.icmynet.view.framework.client.state;

public class ReactGwtBridge {

	private static long start;
	private static long end;

	public static void timeframeChangeHandler(long start, long end) {
		ReactGwtBridge.start = start;
		ReactGwtBridge.end = end;
	}

	public static long getStart() {
		return start;
	}

	public static long getEnd() {
		return end;
	}
}
