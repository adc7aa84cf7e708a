/*
 * Checks the EmailsString constraint on DashboardReportDto.recipients through a default Bean
 * Validation validator: commas and semicolons, with or without spaces after them, pass, while
 * space-only separators, an empty string and null each yield the one message asserted.
 */
package org.elrerio.dashboard.v2.server.constraints;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;

import org.elrerio.dashboard.v2.client.ui.DashboardReportDto;
import org.junit.Test;

public class EmailsStringTest {

	/**
	 * No other DTO field carries a constraint, so every message returned comes from recipients.
	 */
	private static List<String> violations(String recipients) {
		DashboardReportDto report = new DashboardReportDto();
		report.setRecipients(recipients);
		return Validation.buildDefaultValidatorFactory().getValidator().validate(report).stream()
				.map(ConstraintViolation::getMessage).collect(Collectors.toList());
	}

	@Test
	public void acceptsAddressesSeparatedByCommaOrSemicolonAndReportsOtherLists() {
		assertEquals(List.of(), violations("ops@example.com, noc@example.org;admin@example.net"));
		for (String recipients : Arrays.asList("ops@example.com noc@example.org", "", null)) {
			assertEquals(List.of("List of emails not valid. You should provide list separated with ',' or ';'"), violations(recipients));
		}
	}
}
