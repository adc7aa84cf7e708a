// icmynet platform stand-in.
package rs.soneco.icmynet.view.framework.client.module;

import java.util.Map;

public interface Module {

	String getTag();

	void setInactive();

	void setActive();

	void onModuleSwitch(String moduleFrom, Map<String, String> parameters);
}
