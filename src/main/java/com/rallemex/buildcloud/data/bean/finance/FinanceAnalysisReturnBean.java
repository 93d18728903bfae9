/*
 * Same response shape as FinanceAnalysisBorrowBean: an int code, a message and a content block.
 * Here the block holds eight int return totals, including total_loans, which the borrow version
 * lacks. The values are only stored and returned, never checked or derived.
 */
package com.rallemex.buildcloud.data.bean.finance;

public class FinanceAnalysisReturnBean {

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
     * Amounts are int, so there are no decimals and the maximum is 2147483647. Adding two large
     * totals overflows without error: 2000000000 + 2000000000 gives -294967296.
     */
    public static class ContentBean {

        private int project_return;
        private int people_company;
        private int unit_company;
        private int people_project;
        private int unit_project;
        private int total_company;
        private int total_project;
        /**
         * Has no counterpart in FinanceAnalysisBorrowBean.ContentBean and reads 0 when never set.
         */
        private int total_loans;

        public int getProject_return() {
            return project_return;
        }

        public void setProject_return(int project_return) {
            this.project_return = project_return;
        }

        public int getPeople_company() {
            return people_company;
        }

        public void setPeople_company(int people_company) {
            this.people_company = people_company;
        }

        public int getUnit_company() {
            return unit_company;
        }

        public void setUnit_company(int unit_company) {
            this.unit_company = unit_company;
        }

        public int getPeople_project() {
            return people_project;
        }

        public void setPeople_project(int people_project) {
            this.people_project = people_project;
        }

        public int getUnit_project() {
            return unit_project;
        }

        public void setUnit_project(int unit_project) {
            this.unit_project = unit_project;
        }

        public int getTotal_company() {
            return total_company;
        }

        public void setTotal_company(int total_company) {
            this.total_company = total_company;
        }

        public int getTotal_project() {
            return total_project;
        }

        public void setTotal_project(int total_project) {
            this.total_project = total_project;
        }

        public int getTotal_loans() {
            return total_loans;
        }

        public void setTotal_loans(int total_loans) {
            this.total_loans = total_loans;
        }
    }
}
