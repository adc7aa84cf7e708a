/*
 * Converts between persisted Chart entities and the serialisable ChartDto, either one at a time or
 * a whole list by streaming each element through the single-item methods. Entity to DTO copies
 * each chart field, flattens the dashboard to its id and the chart id to a string index, then
 * passes the DTO through JpaUtils.removeProxiesFor. DTO to entity does the reverse and attaches a
 * new Dashboard that holds only the id.
 */
package org.elrerio.dashboard.v2.client.ui;

import java.util.List;
import java.util.stream.Collectors;

import rs.soneco.icmynet.manager.JpaUtils;
import rs.soneco.icmynet.model.dashboard.Chart;
import rs.soneco.icmynet.model.dashboard.Dashboard;

public class ChartAdapter {

	public static List<ChartDto> toDTO(List<Chart> charts) {
		return charts.stream().map(element -> toDTO(element)).collect(Collectors.toList());
	}

	public static ChartDto toDTO(Chart chart) {
		// The cast is needed because removeProxiesFor returns a wider type; the DTO built just
		// before is what goes in.
		return (ChartDto) JpaUtils.removeProxiesFor(transformToDTO(chart));
	}

	public static List<Chart> toEntity(List<ChartDto> charts) {
		return charts.stream().map(element -> toEntity(element)).collect(Collectors.toList());
	}

	public static Chart toEntity(ChartDto chart) {
		return transformToEntity(chart);
	}

	private static ChartDto transformToDTO(Chart chart) {
		ChartDto dto = new ChartDto();
		// Only the dashboard id is kept, stored as a primitive long in the DTO.
		dto.setDashboardId(chart.getDashboard().getId());
		// Chart id 42 becomes the index string 42.
		dto.setIndex(Long.toString(chart.getId()));
		dto.setTitle(chart.getTitle());
		dto.setNodeType(chart.getNodeType());
		dto.setNodeFirstId(chart.getNodeFirstId());
		dto.setNodeSecondId(chart.getNodeSecondId());
		dto.setTrafficType(chart.getTrafficType());
		dto.setView(chart.getView());
		dto.setUnit(chart.getUnit());
		dto.setMeasure(chart.getMeasure());
		dto.setGraphType(chart.getGraphType());
		dto.setStepped(chart.isStepped());
		dto.setLegend(chart.isLegend());
		dto.setDataGrid(chart.getDataGrid());
		dto.setPatternsTab(chart.getPatternsTab());
		return dto;
	}

	private static Chart transformToEntity(ChartDto dto) {
		Chart chart = new Chart();
		// This Dashboard carries only its id; no other dashboard field is filled.
		Dashboard dashboard = new Dashboard();
		dashboard.setId(dto.getDashboardId());
		chart.setDashboard(dashboard);
		// A null, empty or non-numeric index such as abc throws NumberFormatException and leaves
		// the id null; index 42 gives id 42.
		try {
			chart.setId(Long.parseLong(dto.getIndex()));
		} catch (NumberFormatException e) {
			chart.setId(null);
		}
		chart.setTitle(dto.getTitle());
		chart.setNodeType(dto.getNodeType());
		chart.setNodeFirstId(dto.getNodeFirstId());
		chart.setNodeSecondId(dto.getNodeSecondId());
		chart.setTrafficType(dto.getTrafficType());
		chart.setView(dto.getView());
		chart.setUnit(dto.getUnit());
		chart.setMeasure(dto.getMeasure());
		chart.setGraphType(dto.getGraphType());
		chart.setStepped(dto.isStepped());
		chart.setLegend(dto.isLegend());
		chart.setDataGrid(dto.getDataGrid());
		chart.setPatternsTab(dto.getPatternsTab());
		return chart;
	}

}
