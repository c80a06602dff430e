/*
 * Serializable holder for an address, a workflow address, an int authorization type and a list of
 * app function entries. Each FunctionBean describes one entry with the Name, ImgUrl, Ordinal and
 * TargetUrl strings from the sample above, plus an int iconId. The fields are plain storage with
 * no defaults beyond Java's own: null for the strings and list, 0 for the ints.
 */
package com.evrofen.environment.bean;

import java.io.Serializable;
import java.util.ArrayList;

//"[{"Name":"扫码签收","ImgUrl":"...","Ordinal":"4"
// ,"TargetUrl":"..."}]"
public class ParamsBean implements Serializable {

    private String address;
    private String WorkFlowAddress;
    private int AuthorizationType;
    /**
     * Null until set; the getter hands back the same list object, so changes made through it
     * affect this bean.
     */
    private ArrayList<FunctionBean> AppFunctionList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWorkFlowAddress() {
        return WorkFlowAddress;
    }

    public void setWorkFlowAddress(String workFlowAddress) {
        WorkFlowAddress = workFlowAddress;
    }

    public int getAuthorizationType() {
        return AuthorizationType;
    }

    public void setAuthorizationType(int authorizationType) {
        AuthorizationType = authorizationType;
    }

    public ArrayList<FunctionBean> getAppFunctionList() {
        return AppFunctionList;
    }

    public void setAppFunctionList(ArrayList<FunctionBean> appFunctionList) {
        AppFunctionList = appFunctionList;
    }



    /**
     * Static and Serializable, so each entry exists without a ParamsBean and can be serialized on
     * its own, which serializing the outer list needs.
     */
    public static class FunctionBean implements Serializable {
        private String Name;
        private String ImgUrl;
        /**
         * Ordinal is kept as text ("4" in the sample), so nothing here sorts entries numerically
         * by it.
         */
        private String Ordinal;
        private String TargetUrl;
        /**
         * iconId does not appear in the sample and stays 0 unless setIconId is called.
         */
        private int iconId;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }

        public String getOrdinal() {
            return Ordinal;
        }

        public void setOrdinal(String ordinal) {
            Ordinal = ordinal;
        }

        public String getTargetUrl() {
            return TargetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            TargetUrl = targetUrl;
        }

        public int getIconId() {
            return iconId;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }
    }
}
