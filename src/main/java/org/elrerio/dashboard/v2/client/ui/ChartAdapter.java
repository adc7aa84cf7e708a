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
		return (ChartDto) JpaUtils.removeProxiesFor(transformToDTO(chart));
	}

	public static List<Chart> toEntity(List<ChartDto> charts) {
		return charts.stream().map(element -> toEntity(element)).collect(Collectors.toList());
	}

	public static Chart toEntity(ChartDto chart) {
		return transformToEntity(chart);
	}

	private static ChartDto transformToDTO(Chart chart) {
		ChartDto de = new ChartDto();
		de.setDashboardId(chart.getDashboard().getId());
		de.setIndex(Long.toString(chart.getId()));
		de.setTitle(chart.getTitle());
		de.setNodeType(chart.getNodeType());
		de.setNodeFirstId(chart.getNodeFirstId());
		de.setNodeSecondId(chart.getNodeSecondId());
		de.setTrafficType(chart.getTrafficType());
		de.setView(chart.getView());
		de.setUnit(chart.getUnit());
		de.setMeasure(chart.getMeasure());
		de.setGraphType(chart.getGraphType());
		de.setStepped(chart.isStepped());
		de.setLegend(chart.isLegend());
		de.setDataGrid(chart.getDataGrid());
		de.setPatternsTab(chart.getPatternsTab());
		return de;
	}

	private static Chart transformToEntity(ChartDto dto) {
		Chart chart = new Chart();
		Dashboard dashboard = new Dashboard();
		dashboard.setId(dto.getDashboardId());
		chart.setDashboard(dashboard);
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
