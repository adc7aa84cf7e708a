// icmynet platform stand-in.
package rs.soneco.icmynet.flow.client.ui.common;

public class ViewParameters {

	private static final ViewParameters instance = new ViewParameters();

	private boolean shouldNotifyReact = true;

	public static ViewParameters getInstance() {
		return instance;
	}

	public boolean isShouldNotifyReact() {
		return shouldNotifyReact;
	}

	public void setShouldNotifyReact(boolean shouldNotifyReact) {
		this.shouldNotifyReact = shouldNotifyReact;
	}
}
