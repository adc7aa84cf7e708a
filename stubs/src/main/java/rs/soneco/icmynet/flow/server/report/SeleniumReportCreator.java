// icmynet platform stand-in: a plain report of the chart, not its rendering at url.
package rs.soneco.icmynet.flow.server.report;

import static net.sf.dynamicreports.report.builder.DynamicReports.cmp;
import static net.sf.dynamicreports.report.builder.DynamicReports.report;

import java.net.URL;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Callable;

import net.sf.jasperreports.engine.JREmptyDataSource;

import rs.soneco.icmynet.flow.server.report.ReportBuilder.ReportRequest;
import rs.soneco.icmynet.model.dashboard.Chart;

public class SeleniumReportCreator implements Callable<ReportBuilder> {

	private final Chart chart;
	private final Long start;
	private final Long end;
	private final String url;

	public SeleniumReportCreator(Chart chart, Long start, Long end, String language, String url) {
		this.chart = chart;
		this.start = start;
		this.end = end;
		this.url = url;
	}

	@Override
	public ReportBuilder call() {
		ReportRequest request = new ReportRequest(UUID.randomUUID().toString());
		try {
			new URL(url).toURI();
			return new ReportBuilder(report().setDataSource(new JREmptyDataSource())
					.title(cmp.text(chart.getTitle()), cmp.text("Node: " + chart.getNodeType() + " " + chart.getNodeFirstId()),
							cmp.text("Measure: " + chart.getMeasure()), cmp.text(new Date(start) + " - " + new Date(end))),
					null, request);
		} catch (Exception e) {
			return new ReportBuilder(null, e, request);
		}
	}
}
