/*
 * Holds the account category answer as result, then a list of categories, each with only a name.
 * Both levels start null and are filled only through their setters, so a reader must check result
 * and then the list before use.
 */
package com.velvoro.jyb.home.entity;

import com.velvoro.jyb.common.entity.Result;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 我的账户分类列表
 */
public class HomeTabResult extends Result {

    private ResultBean result;

    /**
     * Returns null unless setResult was given a value.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        /**
         * Entries keep the order in which they were set; the list may be null or empty.
         */
        private List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public static class CategoryListBean implements Serializable {
            /**
             * 万能型, 固定收益 or 其他产品.
             */
            private String categoryName;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }
        }
    }
}
