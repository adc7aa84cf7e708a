// icmynet platform stand-in.
package rs.soneco.icmynet.flow.server.report;

import net.sf.dynamicreports.jasper.builder.JasperReportBuilder;

public class ReportBuilder {

	private final JasperReportBuilder jasperReport;
	private final Exception exception;
	private final ReportRequest reportRequest;

	public ReportBuilder(JasperReportBuilder jasperReport, Exception exception, ReportRequest reportRequest) {
		this.jasperReport = jasperReport;
		this.exception = exception;
		this.reportRequest = reportRequest;
	}

	public JasperReportBuilder getJasperReport() {
		return jasperReport;
	}

	public Exception getException() {
		return exception;
	}

	public ReportRequest getReportRequest() {
		return reportRequest;
	}

	public static class ReportRequest {

		private final String requestId;

		public ReportRequest(String requestId) {
			this.requestId = requestId;
		}

		public String getRequestId() {
			return requestId;
		}
	}
}
