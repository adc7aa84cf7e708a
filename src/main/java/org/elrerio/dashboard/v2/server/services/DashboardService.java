/*
 * Serves the dashboard's server side: reading the charts of dashboard 1, saving a dashboard's
 * charts, deleting charts for a node, exporting a dashboard as one PDF, and saving and scheduling
 * dashboard reports. Each public operation opens its own EntityManager from the shared factory,
 * hands it to a new DashboardManagerImpl and closes it in finally. The PDF export runs one
 * SeleniumReportCreator per chart on a two-thread pool, keeps the Jasper builders that succeeded
 * and concatenates them into the output stream. It records its outcome in instance fields read
 * through the getters, and later calls on the same instance see that state.
 */
package org.elrerio.dashboard.v2.server.services;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.persistence.EntityManager;

import net.sf.dynamicreports.jasper.builder.JasperReportBuilder;
import net.sf.dynamicreports.report.builder.DynamicReports;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.elrerio.dashboard.v2.client.ui.ChartAdapter;
import org.elrerio.dashboard.v2.client.ui.ChartDto;
import org.elrerio.dashboard.v2.client.ui.DashboardReportDto;

import rs.soneco.icmynet.elastic.NodeType;
import rs.soneco.icmynet.flow.server.report.NetflowReportScheduler;
import rs.soneco.icmynet.flow.server.report.ReportBuilder;
import rs.soneco.icmynet.flow.server.report.SeleniumReportCreator;
import rs.soneco.icmynet.flow.server.report.selenium.ScheduleDto;
import rs.soneco.icmynet.manager.EntityManagerProvider;
import rs.soneco.icmynet.manager.dashboard.DashboardManager;
import rs.soneco.icmynet.manager.dashboard.DashboardManagerImpl;
import rs.soneco.icmynet.model.common.ReportPeriod;
import rs.soneco.icmynet.model.dashboard.Chart;
import rs.soneco.icmynet.model.dashboard.Dashboard;
import rs.soneco.icmynet.model.dashboard.DashboardReport;

public class DashboardService {
	private static Logger logger = LogManager.getLogger(DashboardService.class);

	/**
	 * Id of the dashboard that getDefaultDashboardCharts loads.
	 */
	private static final long DEFAULT_DASHBOARD_ID = 1;

	private boolean closedStream;
	private List<JasperReportBuilder> allBuilders;
	private List<Callable<ReportBuilder>> callableTasks;
	/**
	 * Set false when there are no charts or no report could be built, and true once the PDF is
	 * written; isExported returns it.
	 */
	private boolean exported;
	private boolean cancelExport;

	/**
	 * Set when every chart failed; the outer catch of createDashboardReport then rethrows instead
	 * of only logging, and nothing in this class clears it.
	 */
	private boolean sendExceptionToFrontend;
	/**
	 * Incremented once per failed chart and not reset in this class, so the count adds up across
	 * exports on one instance; it is only compared with zero.
	 */
	private int errorsDuringExport;

	public List<ChartDto> getDefaultDashboardCharts() {
		EntityManager em = EntityManagerProvider.empInstance.getEmf().createEntityManager();

		try {
			DashboardManager dm = new DashboardManagerImpl();
			dm.setEm(em);
			// Any exception here, including one from a missing dashboard, lands in the catch and
			// the method returns null instead of a list.
			Dashboard defaultDashboard = dm.findById(DEFAULT_DASHBOARD_ID);

			List<Chart> charts = defaultDashboard.getCharts();

			// Converted before finally closes em, so the charts and their dashboard are read while
			// the manager is still open.
			return ChartAdapter.toDTO(charts);
		} catch (Exception e) {
			logger.error("Error getting default dashboard: ", e);
			return null;
		} finally {
			em.close();
		}
	}

	public List<ChartDto> saveCharts(long dashboardId, List<ChartDto> charts) {
		EntityManager em = EntityManagerProvider.empInstance.getEmf().createEntityManager();

		try {
			DashboardManager dm = new DashboardManagerImpl();
			dm.setEm(em);

			// The entities are built from the DTOs before the transaction opens, so a bad DTO
			// fails without starting one.
			List<Chart> entities = ChartAdapter.toEntity(charts);

			em.getTransaction().begin();
			Dashboard dashboard = dm.findById(dashboardId);
			// The looked-up dashboard's id, not the raw argument, is what saveCharts receives.
			dm.saveCharts(dashboard.getId(), entities);
			em.getTransaction().commit();
			// Returns the caller's DTO list unchanged, not the saved entities; null signals
			// failure.
			return charts;
		} catch (Exception e) {
			logger.error("Error saving default dashboard: ", e);
			return null;
		} finally {
			em.close();
		}
	}

	public void deleteChartsForNode(String nodeId, NodeType nodeType) {
		EntityManager em = EntityManagerProvider.empInstance.getEmf().createEntityManager();

		try {
			DashboardManager dm = new DashboardManagerImpl();
			dm.setEm(em);
			// Failures are only logged; the caller gets no signal.
			dm.deleteChartsForNode(nodeId, nodeType);

		} catch (Exception e) {
			logger.error("Error deleting charts for node type: ", e);
		} finally {
			em.close();
		}
	}

	public void createDashboardReport(long dashboardId, String fromTime, String toTime, String language, OutputStream os, String url)
			throws Exception {

		EntityManager em = EntityManagerProvider.empInstance.getEmf().createEntityManager();

		try {
			// Both times are parsed up front; a non-numeric value throws NumberFormatException
			// into the outer catch.
			Long startTimestamp = Long.parseLong(fromTime);
			Long endTimestamp = Long.parseLong(toTime);
			if (language == null) {
				language = "en";
			}

			DashboardManager dm = new DashboardManagerImpl();
			dm.setEm(em);
			Dashboard dashboard = dm.findById(dashboardId);

			List<Chart> charts = dashboard.getCharts();
			// An empty dashboard produces no PDF and no exception: exported is set false and the
			// method returns.
			if (charts.size() == 0) {
				logger.error("No available charts to export");
				exported = false;
				return;
			}

			callableTasks = new ArrayList<>();

			for (Chart chart : charts) {
				SeleniumReportCreator creator = new SeleniumReportCreator(chart, startTimestamp, endTimestamp, language, url);
				callableTasks.add(creator);
			}

			Exception[] exceptions = new Exception[callableTasks.size()];
			int i = 0;

			// Two threads, so with five charts at most two creators run at once and the rest wait
			// in the queue.
			ExecutorService executor = Executors.newFixedThreadPool(2);

			allBuilders = new ArrayList<>();

			// invokeAll blocks until every task finishes and returns the futures in the order of
			// callableTasks, so each get below does not wait and index i stays aligned with the
			// chart.
			List<Future<ReportBuilder>> futures = executor.invokeAll(callableTasks);

			for (Future<ReportBuilder> reportBuilderFuture : futures) {
				try {
					ReportBuilder reportBuilder = reportBuilderFuture.get();
					JasperReportBuilder jasperRb = reportBuilder.getJasperReport();

					// A creator can report its own failure through getException instead of
					// throwing; both that case and a throwing get count one error and fill slot i.
					if (reportBuilder.getException() != null) {
						exceptions[i] = reportBuilder.getException();
						errorsDuringExport++;
					} else if (jasperRb != null) {
						allBuilders.add(jasperRb);
						logger.info("[ID=" + reportBuilder.getReportRequest().getRequestId() + "] Report successfully generated");
					}
				} catch (Exception e) {
					logger.error("Error creating report for chart ", e);
					exceptions[i] = e;
					errorsDuringExport++;
				}
				i++;
			}
			// The pool is created per export and shut down once every future has been read.
			executor.shutdown();

			// Reached only when no chart produced a builder: the first recorded exception is
			// rethrown and, because sendExceptionToFrontend is now true, the outer catch passes it
			// on to the caller.
			if (allBuilders.size() == 0) {
				logger.error("Dashboard reports coudn't be gerated due to lack of individual reports");
				int firstException = -1;
				for (i = 0; i < exceptions.length; i++) {
					if (exceptions[i] != null && firstException == -1) {
						firstException = i;
						break;
					}
				}
				exported = false;
				sendExceptionToFrontend = true;
				throw exceptions[firstException];
			}

			// Partial success still produces a PDF; with 5 charts and 2 failures the document
			// holds 3 reports.
			if (errorsDuringExport > 0) {
				logger.warn("Some reports could not be exported, please see server logs");
			}

			// The concatenation keeps allBuilders order, which is chart order with the failed
			// charts left out.
			DynamicReports.concatenatedReport().concatenate(allBuilders.toArray(new JasperReportBuilder[0])).toPdf(os);
			exported = true;
		} catch (Exception e) {
			logger.error("Error creating report for dashboard: " + dashboardId, e);
			// Other failures, such as a bad timestamp, are logged and swallowed unless the flag
			// has been set by this or an earlier export on the same instance.
			if (sendExceptionToFrontend) {
				throw e;
			}
		} finally {
			em.close();
		}

	}

	public ScheduleDto saveDashboardReport(long dashboardId, DashboardReportDto report) {
		EntityManager em = EntityManagerProvider.empInstance.getEmf().createEntityManager();
		// Returned even on failure; setAlreadyExists runs in finally, while setSaved is not called
		// if the save throws.
		ScheduleDto response = new ScheduleDto();
		boolean alreadyExists = false;

		try {
			DashboardManager dm = new DashboardManagerImpl();

			DashboardReport dashboardReport = transformToEntity(dashboardId, report);

			dm.setEm(em);
			em.getTransaction().begin();
			// saveDashboardReport returning false means a matching report already exists, so the
			// result is inverted into alreadyExists.
			alreadyExists = !dm.saveDashboardReport(dashboardReport);
			em.getTransaction().commit();

			response.setSaved(!alreadyExists);

			if (!alreadyExists) {
				// Only newly saved reports are scheduled, and only after commit, so a scheduling
				// failure leaves the report stored and saved already true.
				NetflowReportScheduler.get().scheduleReport(dashboardReport);
			}
		} catch (Exception e) {
			logger.error("Error scheduling report for dashboard: ", e);
			// Rolls back only while the transaction is still open, which means the failure came
			// before commit.
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
		} finally {
			em.close();
			response.setAlreadyExists(alreadyExists);
		}
		return response;
	}

	private static DashboardReport transformToEntity(long dashboardId, DashboardReportDto dto) {
		DashboardReport report = new DashboardReport();
		Dashboard dashboard = new Dashboard();
		dashboard.setId(dashboardId);
		report.setDashboard(dashboard);
		report.setId(dto.getId());
		report.setName(dto.getName());
		// valueOf needs the DTO period to match a ReportPeriod constant name exactly; other text
		// or null throws, and the caller's catch logs it.
		report.setPeriod(ReportPeriod.valueOf(dto.getPeriod()));
		report.setRecipients(dto.getRecipients());
		report.setEmailBody(dto.getEmailBody());
		report.setEmailSubject(dto.getEmailSubject());
		report.setLanguage(dto.getLanguage());
		report.setReportDay(dto.getReportDay());
		return report;
	}

	public boolean isClosedStream() {
		return closedStream;
	}

	/**
	 * Builders kept from the last export that reached the build loop, or null before any export
	 * has.
	 */
	public List<JasperReportBuilder> getAllBuilders() {
		return allBuilders;
	}

	public List<Callable<ReportBuilder>> getCallableTasks() {
		return callableTasks;
	}

	public boolean shouldCancelExport() {
		return cancelExport;
	}

	public boolean isExported() {
		return exported;
	}

}
