/*
 * Stand-in for the app's backend (stub server): the records it keeps. Field names are the JSON
 * names of seed.json and, where a record is answered as it is, the names the app reads.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public final class Model {
    private Model() {}

    public static class Region { public String id, name; public List<Region> cityList = new ArrayList<>(), countyList = new ArrayList<>(); }

    public static class Category {
        public String id, name, image = "", pid = "0";
        public int level;
        public List<Category> childList = new ArrayList<>();
    }

    public static class ShopCategory { public String id, name; }

    public static class Company {
        public String id, companyName, companyPhone = "", address = "", wd = "0", jd = "0", shopPicUrl, introduction = "", createTime = "";
        public int companyType = 1, isSuggest;
        public String deliveryAmount = "0.00", postage = "0.00", freePostageAmount = "0";
        public List<String> imageList, deliveryCityIds = new ArrayList<>();
        public List<ShopCategory> categories = new ArrayList<>();
    }

    public static class SpecValue { public String id, specValue; }
    public static class Spec { public String id, name; public List<SpecValue> valueList = new ArrayList<>(); }
    public static class Sku { public String id, skuSpecStr = "", price = "0.00", image; public int stockNumber; }

    public static class Goods {
        public String id, goodName, companyId, image, introduction = "", createTime = "";
        public String companyCategoryId = "", firstCategoryId = "", secondCategoryId = "", thirdCategoryId = "";
        public int isShow = 1, isDel, isSuggest, isCompanySuggest;
        public List<String> sliderImageUrl, descriptionUrl;
        public List<Spec> specList = new ArrayList<>();
        public List<Sku> goodSkuList = new ArrayList<>();
    }

    public static class Address {
        public String id, deliveryUserName, deliveryUserPhone, provinceId, cityId, countyId, address;
        public int isDefault;
    }

    public static class CartItem { public String cartId, skuId; public int goodNum; public String createTime = ""; }

    public static class OrderGood {
        public String id, orderId, goodId, skuId, goodName, goodImage, goodPrice, specName, goodNumStr;
        public int goodNum, evaluateStatus;
    }

    public static class Order {
        public String id, orderCode, userId, userName, userPhone, userAddress, deliveryId, companyId, companyName;
        public String goodAmount, postage, totalAmount, payAmount, remark = "";
        public String payType = "", payTypeStr = "", payTime = "", deliveryTime = "", deliveryReceiveTime = "", cancelTime = "";
        public String createTime, updateTime, orderStatusStr;
        public int orderStatus, payStatus, deliveryStatus, evaluateStatus, goodNum, delFlag;
        public List<OrderGood> goodList = new ArrayList<>();
    }

    public static class Review {
        public String id, orderId, orderGoodId, goodId, skuId, userId = "", userName, userImage = "", content = "", createTime;
        public int level = 5, isAnonymous;
        public List<String> imageList = new ArrayList<>();
    }

    /** A collection, browse-log or search-log record. */
    public static class Mark { public String id, refId, createTime; }

    public static class Account {
        public String id, phone, password, realName = "", imageUrl = "", payPass = "";
        public String balance = "0.00", shopBalance = "0.00", credit = "0";
        public List<Address> addresses = new ArrayList<>();
        public List<CartItem> cart = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        public List<Mark> goodsCollect = new ArrayList<>(), shopCollect = new ArrayList<>(), browse = new ArrayList<>(), searches = new ArrayList<>();
    }

    /** Something a user sent that the app never reads back (feedback, fault report, published information). */
    public static class Note { public String id, kind, userId, createTime; public com.google.gson.JsonObject body; }
}
