// icmynet platform stand-in.
package rs.soneco.icmynet.model.dashboard;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import rs.soneco.icmynet.model.common.ReportPeriod;

@Entity
public class DashboardReport {

	@Id
	@GeneratedValue
	private Long id;
	@ManyToOne
	private Dashboard dashboard;
	private String name;
	@Enumerated(EnumType.STRING)
	private ReportPeriod period;
	private String recipients;
	private String emailBody;
	private String emailSubject;
	private String language;
	private Integer reportDay;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Dashboard getDashboard() {
		return dashboard;
	}

	public void setDashboard(Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPeriod(ReportPeriod period) {
		this.period = period;
	}

	public void setRecipients(String recipients) {
		this.recipients = recipients;
	}

	public void setEmailBody(String emailBody) {
		this.emailBody = emailBody;
	}

	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setReportDay(Integer reportDay) {
		this.reportDay = reportDay;
	}
}
