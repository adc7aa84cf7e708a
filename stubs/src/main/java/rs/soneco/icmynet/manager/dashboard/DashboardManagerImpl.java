// icmynet platform stand-in.
package rs.soneco.icmynet.manager.dashboard;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import rs.soneco.icmynet.elastic.NodeType;
import rs.soneco.icmynet.model.dashboard.Chart;
import rs.soneco.icmynet.model.dashboard.Dashboard;
import rs.soneco.icmynet.model.dashboard.DashboardReport;

public class DashboardManagerImpl implements DashboardManager {

	private EntityManager em;

	@Override
	public void setEm(EntityManager em) {
		this.em = em;
	}

	@Override
	public Dashboard findById(long id) {
		return em.find(Dashboard.class, id);
	}

	@Override
	public void saveCharts(long dashboardId, List<Chart> charts) {
		Dashboard dashboard = findById(dashboardId);
		List<Chart> saved = new ArrayList<>();
		for (Chart chart : charts) {
			chart.setDashboard(dashboard);
			saved.add(em.merge(chart));
		}
		dashboard.getCharts().clear();
		dashboard.getCharts().addAll(saved);
	}

	@Override
	public void deleteChartsForNode(String nodeId, NodeType nodeType) {
		em.getTransaction().begin();
		em.createQuery("delete from Chart where nodeType = :nodeType and nodeFirstId = :nodeId")
				.setParameter("nodeType", nodeType.name()).setParameter("nodeId", nodeId).executeUpdate();
		em.getTransaction().commit();
	}

	@Override
	public boolean saveDashboardReport(DashboardReport report) {
		List<Long> sameName = em
				.createQuery("select id from DashboardReport where dashboard.id = :dashboardId and name = :name", Long.class)
				.setParameter("dashboardId", report.getDashboard().getId()).setParameter("name", report.getName()).getResultList();
		sameName.remove(report.getId());
		if (!sameName.isEmpty()) {
			return false;
		}
		if (report.getId() == null) {
			em.persist(report);
		} else {
			em.merge(report);
		}
		return true;
	}
}
