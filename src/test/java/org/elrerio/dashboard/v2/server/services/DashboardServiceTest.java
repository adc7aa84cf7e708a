/*
 * Exercises DashboardService: saving and reloading the charts of dashboard 1, deleting charts by
 * node, exporting every chart into one PDF stream, and scheduling named reports. Each chart test
 * starts with saveCharts on dashboard 1, which the first test shows replaces the whole chart list.
 * The scheduling test counts relative to the scheduler's list size on entry.
 */
package org.elrerio.dashboard.v2.server.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.util.List;
import java.util.stream.Collectors;

import org.elrerio.dashboard.v2.client.ui.ChartDto;
import org.elrerio.dashboard.v2.client.ui.DashboardReportDto;
import org.junit.Test;

import rs.soneco.icmynet.elastic.NodeType;
import rs.soneco.icmynet.flow.server.report.NetflowReportScheduler;
import rs.soneco.icmynet.flow.server.report.selenium.ScheduleDto;

public class DashboardServiceTest {

	/**
	 * JUnit builds a new test instance for each method, so each test gets its own service and an
	 * empty PDF buffer.
	 */
	private final DashboardService service = new DashboardService();
	private final ByteArrayOutputStream pdf = new ByteArrayOutputStream();

	private static ChartDto chart(String title, String nodeType, String nodeFirstId) {
		ChartDto chart = new ChartDto();
		// Every helper chart carries the index text new; the first test shows that a chart loaded
		// back and saved again keeps the index it was loaded with.
		chart.setIndex("new");
		chart.setTitle(title);
		chart.setNodeType(nodeType);
		chart.setNodeFirstId(nodeFirstId);
		return chart;
	}

	private List<String> titles() {
		return service.getDefaultDashboardCharts().stream().map(ChartDto::getTitle).collect(Collectors.toList());
	}

	@Test
	public void savesAndLoadsTheDefaultDashboardsCharts() {
		service.saveCharts(1, List.of(chart("Traffic", "ROUTER", "r1"), chart("Top talkers", "ROUTER", "r2")));
		ChartDto traffic = service.getDefaultDashboardCharts().get(0);
		traffic.setTitle("Router traffic");

		// The second save holds the loaded chart, retitled, plus a new one; the expected titles
		// show the list is replaced, not appended.
		service.saveCharts(1, List.of(traffic, chart("Protocols", "SUBNET", "s1")));

		assertEquals(List.of("Router traffic", "Protocols"), titles());
		assertEquals(traffic.getIndex(), service.getDefaultDashboardCharts().get(0).getIndex());
		// A dashboard id with no dashboard, here 99, is expected to give null rather than an
		// exception.
		assertNull(service.saveCharts(99, List.of(traffic)));
	}

	@Test
	public void deletesTheChartsOfOneNode() {
		service.saveCharts(1, List.of(chart("Traffic", "ROUTER", "r1"), chart("Interface", "INTERFACE", "r1"),
				chart("Other router", "ROUTER", "r2")));

		// Deletion must match type and first id together: the INTERFACE chart on r1 and the ROUTER
		// chart on r2 both survive.
		service.deleteChartsForNode("r1", NodeType.ROUTER);

		assertEquals(List.of("Interface", "Other router"), titles());
	}

	@Test
	public void exportsOnePdfOfEveryChart() throws Exception {
		service.saveCharts(1, List.of(chart("Traffic", "ROUTER", "r1"), chart("Top talkers", "ROUTER", "r2")));

		// Start and end are millisecond strings, here 0 to 3600000, one hour; the language is null
		// here and en in the other export tests.
		service.createDashboardReport(1, "0", "3600000", null, pdf, "http://localhost/dashboard");

		assertTrue(service.isExported());
		assertTrue(pdf.toString().startsWith("%PDF"));
		// Splitting on /Type/Page followed by a word boundary skips /Type/Pages, so two page
		// objects give three pieces, and 3 - 1 = 2 pages, one per chart.
		assertEquals(2, pdf.toString().split("/Type/Page\\b").length - 1);
	}

	@Test
	public void exportsNothingWithoutCharts() throws Exception {
		service.saveCharts(1, List.of());

		service.createDashboardReport(1, "0", "3600000", "en", pdf, "http://localhost/dashboard");

		assertFalse(service.isExported());
		// With no charts nothing is written and isExported stays false.
		assertEquals(0, pdf.size());
	}

	@Test(expected = MalformedURLException.class)
	public void exportThrowsTheFirstFailureWhenEveryChartFails() throws Exception {
		service.saveCharts(1, List.of(chart("Traffic", "ROUTER", "r1")));

		// An unparseable url makes the only chart fail, and the test expects that
		// MalformedURLException to be thrown rather than an empty PDF.
		service.createDashboardReport(1, "0", "3600000", "en", pdf, "not a url");
	}

	/**
	 * Saves a report with only a name and a period on dashboard 1 and returns the service's
	 * ScheduleDto.
	 */
	private ScheduleDto schedule(String name, String period) {
		DashboardReportDto report = new DashboardReportDto();
		report.setName(name);
		report.setPeriod(period);
		return service.saveDashboardReport(1, report);
	}

	@Test
	public void schedulesAReportOnceForEachName() {
		// The same list is read again at the end, so the check relies on it reflecting later
		// scheduling; comparing with the size on entry keeps earlier entries out of the count.
		List<?> scheduled = NetflowReportScheduler.get().getScheduledReports();
		int before = scheduled.size();

		ScheduleDto first = schedule("Weekly traffic", "WEEKLY");
		// Same name with another period is expected to be refused as a duplicate, not saved.
		ScheduleDto second = schedule("Weekly traffic", "DAILY");

		assertTrue(first.isSaved() && !first.isAlreadyExists());
		assertTrue(!second.isSaved() && second.isAlreadyExists());
		ScheduleDto badPeriod = schedule("Hourly", "HOURLY");
		// HOURLY is expected to be neither saved nor reported as a duplicate.
		assertFalse(badPeriod.isSaved() || badPeriod.isAlreadyExists());
		// Only the first of the three saves is expected to reach the scheduler.
		assertEquals(before + 1, scheduled.size());
	}
}
