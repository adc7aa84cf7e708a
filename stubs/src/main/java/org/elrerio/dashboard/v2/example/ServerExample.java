// Example: calls DashboardService as the icmynet platform server would.
package org.elrerio.dashboard.v2.example;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.elrerio.dashboard.v2.client.ui.ChartDto;
import org.elrerio.dashboard.v2.client.ui.DashboardReportDto;
import org.elrerio.dashboard.v2.server.services.DashboardService;

import rs.soneco.icmynet.elastic.NodeType;
import rs.soneco.icmynet.flow.server.report.selenium.ScheduleDto;

public class ServerExample {

	private static ChartDto chart(String title, NodeType nodeType, String nodeFirstId) {
		ChartDto chart = new ChartDto();
		chart.setIndex("new");
		chart.setTitle(title);
		chart.setNodeType(nodeType.name());
		chart.setNodeFirstId(nodeFirstId);
		return chart;
	}

	public static void main(String[] args) throws Exception {
		DashboardService service = new DashboardService();
		service.saveCharts(1, List.of(chart("Router traffic", NodeType.ROUTER, "r1"), chart("Top talkers", NodeType.INTERFACE, "if1")));
		System.out.println("Charts: " + service.getDefaultDashboardCharts());
		try (OutputStream pdf = new FileOutputStream("target/dashboard.pdf")) {
			long now = System.currentTimeMillis();
			service.createDashboardReport(1, "" + (now - 3600000), "" + now, "en", pdf, "http://localhost/dashboard");
		}
		System.out.println("Exported: " + service.isExported());
		DashboardReportDto report = new DashboardReportDto();
		report.setName("Weekly traffic");
		report.setPeriod("WEEKLY");
		report.setRecipients("noc@example.com");
		ScheduleDto schedule = service.saveDashboardReport(1, report);
		System.out.println("Report saved: " + schedule.isSaved() + ", already exists: " + schedule.isAlreadyExists());
		service.deleteChartsForNode("r1", NodeType.ROUTER);
		System.out.println("After deleting r1: " + service.getDefaultDashboardCharts());
	}
}
