/*
 * Holds the home/agg-class answer as read-only fields: a status code and the level-1 categories.
 * Each category carries a banner and jump fields, plus sub-classes that repeat the jump fields
 * with an icon instead of a banner.
 */
package com.lanroren.shoppingguide.page.index.category.bean;

import java.util.List;

/**
 * Answer of home/agg-class: the level-1 categories, each with its banner, jump fields and
 * sub-classes. jump_type 1 opens the goods of the keyword in jump_value, 2 the url in jump_value.
 */
public class ResponseCategoryPro {

    private int status;
    /**
     * The level-1 categories in the answer's order.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cid;
        private String name;
        private String banner;
        private int jump_type;
        private String jump_value;
        /**
         * Each sub-class reads jump_type and jump_value the same way its parent category does.
         */
        private List<SubClassBean> sub_class;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

        public List<SubClassBean> getSub_class() {
            return sub_class;
        }

        public static class SubClassBean {
            private String name;
            private String icon;
            private int jump_type;
            private String jump_value;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }
        }
    }
}
