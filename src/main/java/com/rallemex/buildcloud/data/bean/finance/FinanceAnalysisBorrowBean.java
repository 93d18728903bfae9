/*
 * Response wrapper: a status code, a message and a content block of seven float borrowing totals,
 * split by people and unit and by company and project, plus the two overall totals. The accessors
 * only store and return values. Nothing recomputes total_company from people_company and
 * unit_company, so a mismatch between them passes through unchanged.
 */
package com.rallemex.buildcloud.data.bean.finance;

public class FinanceAnalysisBorrowBean {

    private int code;
    private String msg;
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Unlike the matching block in FinanceAnalysisReturnBean, these amounts are float rather than
     * int, so code written against one number type will not accept the other.
     */
    public static class ContentBean {

        /**
         * A float keeps only about seven significant digits. For example, an amount of 12345678.9
         * is stored as 12345679.0, so round before comparing or displaying.
         */
        private float project_borrow;
        private float people_company;
        private float unit_company;
        private float people_project;
        private float unit_project;
        private float total_company;
        private float total_project;

        public float getProject_borrow() {
            return project_borrow;
        }

        public void setProject_borrow(float project_borrow) {
            this.project_borrow = project_borrow;
        }

        public float getPeople_company() {
            return people_company;
        }

        public void setPeople_company(float people_company) {
            this.people_company = people_company;
        }

        public float getUnit_company() {
            return unit_company;
        }

        public void setUnit_company(float unit_company) {
            this.unit_company = unit_company;
        }

        public float getPeople_project() {
            return people_project;
        }

        public void setPeople_project(float people_project) {
            this.people_project = people_project;
        }

        public float getUnit_project() {
            return unit_project;
        }

        public void setUnit_project(float unit_project) {
            this.unit_project = unit_project;
        }

        public float getTotal_company() {
            return total_company;
        }

        public void setTotal_company(float total_company) {
            this.total_company = total_company;
        }

        public float getTotal_project() {
            return total_project;
        }

        public void setTotal_project(float total_project) {
            this.total_project = total_project;
        }
    }
}
