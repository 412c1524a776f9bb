/*
 * Holds one semester's grade report: the semester label, an image string, a sort order derived
 * from the label, and the per-course score rows, which are parsed from a JSON array string.
 */
package com.teldanex.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩列表
 *
 */
public class ReportBean {
    /**
     * Semester labels run from the fourth year's second term at index 0 down to the first year's
     * first term at index 7, and setSemester stores the matching index as seresterOrder.
     */
    private String[] ss = new String[] { "大四下学期", "大四上学期", "大三下学期", "大三上学期", "大二下学期", "大二上学期", "大一下学期",
            "大一上学期" };
    /**
     * 学期
     */
    private String semester = "";

    private String img = "";
    /**
     * 序号
     */
    private int seresterOrder = 0;

    public ReportBean() {
    }

    /**
     * 各科成绩详情
     */
    private List<ReportStepBean> scoreDetailDTO = new ArrayList<ReportStepBean>();

    /**
     * This constructor stores the label without looking it up, so seresterOrder stays 0 here,
     * unlike with setSemester.
     */
    public ReportBean(String semester) {
        this.semester = semester;
    }

    public String getSemester() {
        return semester;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSemester(String semester) {
        this.semester = semester;
        // Linear search; a label not found in ss leaves seresterOrder at its previous value, for
        // example 0 on a new bean.
        for (int i = 0; i < ss.length; i++) {
            if (semester.equals(ss[i])) {
                seresterOrder = i;
                break;
            }
        }
    }

    public int getSeresterOrder() {
        return seresterOrder;
    }

    public void setSeresterOrder(int seresterOrder) {
        this.seresterOrder = seresterOrder;
    }

    public List<ReportStepBean> getScoreDetailDTO() {
        return scoreDetailDTO;
    }

    public void setScoreDetailDTO(String scoreDetailDTO) {
        // An empty or null string keeps the current list, which starts as an empty ArrayList;
        // otherwise fastjson replaces it with the rows parsed from the JSON array.
        if (!TextUtils.isEmpty(scoreDetailDTO))
            this.scoreDetailDTO = JSON.parseArray(scoreDetailDTO,
                    ReportStepBean.class);
    }
}
