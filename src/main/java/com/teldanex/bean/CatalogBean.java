/*
 * Holds one catalog entry of a course: a name, a vu string and three int counters, all plain
 * fields with no checks.
 */
package com.teldanex.bean;

/**
 * 兴趣课堂目录项。
 */
public class CatalogBean {
	private String name = "";
	private String vu = "";
	/**
	 * No relation between progress and progressMax is enforced here, so progress can exceed
	 * progressMax and either can be negative.
	 */
	private int progress;
	private int progressMax;
	private int videoDuration;

	public CatalogBean() {
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getVu() {
		return vu;
	}
	public void setVu(String vu) {
		this.vu = vu;
	}
	public int getProgress() {
		return progress;
	}
	public void setProgress(int progress) {
		this.progress = progress;
	}
	public int getProgressMax() {
		return progressMax;
	}
	public void setProgressMax(int progressMax) {
		this.progressMax = progressMax;
	}
	public int getVideoDuration() {
		return videoDuration;
	}
	public void setVideoDuration(int videoDuration) {
		this.videoDuration = videoDuration;
	}
}
