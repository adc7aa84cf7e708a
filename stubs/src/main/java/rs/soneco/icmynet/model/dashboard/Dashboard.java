// icmynet platform stand-in.
package rs.soneco.icmynet.model.dashboard;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

@Entity
public class Dashboard {

	@Id
	private Long id;
	@OneToMany(mappedBy = "dashboard", cascade = CascadeType.ALL, orphanRemoval = true)
	@OrderBy("id")
	private List<Chart> charts = new ArrayList<>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public List<Chart> getCharts() {
		return charts;
	}
}
