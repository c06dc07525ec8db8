/*
 * Holds a categories response in the shape Gson maps from JSON: status and message strings plus a
 * "data" list of categories. Each category is an id and a name, mapped from "id" and
 * "categories_name".
 */
package signal.stickers.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PCategories {
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ArrayList<DataBean> dataBean;

    public PCategories(ArrayList<DataBean> dataBean, String status, String message) {
        this.dataBean = dataBean;
        this.status = status;
        this.message = message;
    }



    public ArrayList<DataBean> getDataBean() {
        return dataBean;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * DataBean is an inner, non-static class, so building one in code needs an enclosing
     * PCategories instance.
     */
    public class DataBean {
        @SerializedName("id")
        public String categoryID;
        @SerializedName("categories_name")
        public String categoryName;

        public DataBean(String categoryID, String categoryName) {
            this.categoryID = categoryID;
            this.categoryName = categoryName;
        }

        public String getCategoryID() {
            return categoryID;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }

}
