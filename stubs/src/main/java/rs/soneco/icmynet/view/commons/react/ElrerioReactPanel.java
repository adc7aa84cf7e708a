// icmynet platform stand-in.
package rs.soneco.icmynet.view.commons.react;

import com.google.gwt.user.client.ui.SimplePanel;

public class ElrerioReactPanel extends SimplePanel {

	private int contentWidth;

	public ElrerioReactPanel(String elementId, String appName) {
		getElement().setId(elementId);
		getElement().setInnerText("React app " + appName);
	}

	public void setContentWidth(int contentWidth) {
		this.contentWidth = contentWidth;
		setWidth(contentWidth + "px");
	}

	public int getContentWidth() {
		return contentWidth;
	}
}
