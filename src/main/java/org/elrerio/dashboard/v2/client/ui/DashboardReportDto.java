/*
 * Serializable bean that carries the settings of one scheduled dashboard report, each with a plain
 * getter and setter: a name, the period as text, a recipients string, email subject and body,
 * language and a report day. DashboardServiceTest passes it to saveDashboardReport, and
 * EmailsStringTest runs Bean Validation on it.
 */
package org.elrerio.dashboard.v2.client.ui;

import java.io.Serializable;

import org.elrerio.dashboard.v2.server.constraints.EmailsString;

public class DashboardReportDto implements Serializable {

	/**
	 * The explicit id stops Java serialization from deriving one from the shape of the class.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	private String name;
	private String period;
	/**
	 * Per EmailsStringTest, addresses split by commas or semicolons pass, while null, empty and
	 * space-separated lists fail.
	 */
	@EmailsString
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getRecipients() {
		return recipients;
	}

	public void setRecipients(String recipients) {
		this.recipients = recipients;
	}

	public String getEmailBody() {
		return emailBody;
	}

	public void setEmailBody(String emailBody) {
		this.emailBody = emailBody;
	}

	public String getEmailSubject() {
		return emailSubject;
	}

	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public Integer getReportDay() {
		return reportDay;
	}

	public void setReportDay(Integer reportDay) {
		this.reportDay = reportDay;
	}
}
