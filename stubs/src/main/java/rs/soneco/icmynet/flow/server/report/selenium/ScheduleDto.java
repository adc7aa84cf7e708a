// icmynet platform stand-in.
package rs.soneco.icmynet.flow.server.report.selenium;

public class ScheduleDto {

	private boolean saved;
	private boolean alreadyExists;

	public boolean isSaved() {
		return saved;
	}

	public void setSaved(boolean saved) {
		this.saved = saved;
	}

	public boolean isAlreadyExists() {
		return alreadyExists;
	}

	public void setAlreadyExists(boolean alreadyExists) {
		this.alreadyExists = alreadyExists;
	}
}
