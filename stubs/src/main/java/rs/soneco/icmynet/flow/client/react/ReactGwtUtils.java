// icmynet platform stand-in.
package rs.soneco.icmynet.flow.client.react;

public class ReactGwtUtils {

	public static String prepareViewForReact(String view) {
		return view == null ? "" : view.trim();
	}
}
