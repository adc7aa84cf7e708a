// icmynet platform stand-in: keeps the scheduled reports, sends no mail.
package rs.soneco.icmynet.flow.server.report;

import java.util.ArrayList;
import java.util.List;

import rs.soneco.icmynet.model.dashboard.DashboardReport;

public class NetflowReportScheduler {

	private static final NetflowReportScheduler instance = new NetflowReportScheduler();

	private final List<DashboardReport> scheduledReports = new ArrayList<>();

	public static NetflowReportScheduler get() {
		return instance;
	}

	public void scheduleReport(DashboardReport report) {
		scheduledReports.add(report);
	}

	public List<DashboardReport> getScheduledReports() {
		return scheduledReports;
	}
}
