// icmynet platform stand-in.
package rs.soneco.icmynet.model.common;

public enum ReportPeriod {
	DAILY, WEEKLY, MONTHLY
}
