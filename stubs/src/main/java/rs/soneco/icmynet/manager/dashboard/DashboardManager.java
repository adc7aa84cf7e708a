// icmynet platform stand-in.
package rs.soneco.icmynet.manager.dashboard;

import java.util.List;

import javax.persistence.EntityManager;

import rs.soneco.icmynet.elastic.NodeType;
import rs.soneco.icmynet.model.dashboard.Chart;
import rs.soneco.icmynet.model.dashboard.Dashboard;
import rs.soneco.icmynet.model.dashboard.DashboardReport;

public interface DashboardManager {

	void setEm(EntityManager em);

	Dashboard findById(long id);

	void saveCharts(long dashboardId, List<Chart> charts);

	void deleteChartsForNode(String nodeId, NodeType nodeType);

	boolean saveDashboardReport(DashboardReport report);
}
