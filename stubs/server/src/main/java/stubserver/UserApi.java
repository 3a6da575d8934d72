/*
 * Stand-in for the app's backend (stub server): common data, SMS codes, accounts and login,
 * the user's profile and passwords, addresses, uploads, feedback, published information and the
 * merchant figures.
 */
package stubserver;

import static stubserver.Store.m;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubserver.Model.*;

final class UserApi {
    private UserApi() {}

    static void register(StubServer s, Store st) {
        // ---------------------------------------------------------------- common
        s.route("api/common/getLatestVersion/{}", r -> {
            int mine;
            try { mine = Integer.parseInt(r.var.trim()); } catch (NumberFormatException e) { mine = 0; }
            if (st.version.get("versionCode").getAsInt() > mine) return st.version.deepCopy();
            return m("versionCode", mine, "versionName", "", "packageUrl", "", "versionIntroduce", "", "installType", 0);
        });
        s.route("api/common/getHotSearch", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < st.hotWords.size(); i++) out.add(m("id", String.valueOf(i + 1), "name", st.hotWords.get(i)));
            return out;
        });
        s.route("api/common/getPayType", r -> st.payTypes.deepCopy());
        s.route("api/sysArea/getCityList", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < st.cities.size(); i++) out.add(m("id", String.valueOf(i + 1), "name", st.cities.get(i)));
            return out;
        });
        s.route("api/index/getIndexBanner", r -> st.banners.deepCopy());

        // ---------------------------------------------------------------- SMS and accounts
        s.route("api/verificationCode", r -> {
            String phone = decrypted(r, "phone", "手机号");
            if (!Store.isMobile(phone)) throw Req.fail("手机号码格式不正确");
            int type = r.num("operateType", 0);
            if (type < 0 || type > 4) throw Req.fail("验证码类型不正确");
            Account a = st.account(phone), me = r.userOrNull();
            if ((type == 0 || type == 3) && a != null) throw Req.fail("该手机号已注册");
            if ((type == 1 || type == 2 || type == 4) && a == null) throw Req.fail("该手机号未注册");
            if ((type == 2 || type == 4) && me != null && !me.phone.equals(phone)) throw Req.fail("手机号与当前账号不一致");
            st.sendCode(phone, type);
            return true;
        });
        s.route("api/user/login", r -> {
            String phone = r.str("userName");
            if (phone.isEmpty()) throw Req.fail("请输入手机号");
            String pass = decrypted(r, "userPass", "密码");
            Account a = st.account(phone);
            if (a == null || !a.password.equals(pass)) throw Req.fail("账号或密码错误");
            String token = UUID.randomUUID().toString();
            st.tokens.put(token, a);
            return m("token", token, "userInfo", userInfo(a));
        });
        s.route("api/user/register", r -> {
            String phone = r.str("userName");
            if (!Store.isMobile(phone)) throw Req.fail("手机号码格式不正确");
            if (st.account(phone) != null) throw Req.fail("该手机号已注册");
            String pass = decrypted(r, "userPass", "密码");
            if (pass.isEmpty()) throw Req.fail("请输入密码");
            st.useCode(phone, 0, r.str("smsCode"));
            Account a = new Account();
            a.id = st.nextId();
            a.phone = phone;
            a.password = pass;
            a.realName = "用户" + phone.substring(7);
            st.accounts.add(a);
            return true;
        });
        s.route("api/user/forgetPassword", r -> {
            String phone = r.str("userName");
            Account a = st.account(phone);
            if (a == null) throw Req.fail("该手机号未注册");
            String pass = decrypted(r, "userPass", "密码");
            if (pass.isEmpty()) throw Req.fail("请输入新密码");
            st.useCode(phone, 1, r.str("smsCode"));
            a.password = pass;
            return true;
        });

        // ---------------------------------------------------------------- profile and passwords
        s.route("api/user/getUserInfo", r -> userInfo(r.user()));
        s.route("api/user/getUserStatistic", r -> {
            Account a = r.user();
            return m("couponNum", 0, "goodNum", a.goodsCollect.size(), "companyNum", a.shopCollect.size(), "financeAmount", a.balance);
        });
        s.route("api/user/modifyUser", r -> {
            Account a = r.user();
            String name = r.str("realName");
            if (name.isEmpty()) throw Req.fail("昵称不能为空");
            if (name.length() > 20) throw Req.fail("昵称不能超过20个字");
            a.realName = name;
            return true;
        });
        s.route("api/user/changePassword", r -> {
            Account a = r.user();
            String old = decrypted(r, "oldPassword", "旧密码"), neu = decrypted(r, "newPassword", "新密码");
            if (!a.password.equals(old)) throw Req.fail("旧密码错误");
            if (neu.isEmpty()) throw Req.fail("新密码不为空");
            a.password = neu;
            return true;
        });
        s.route("api/user/checkPhone", r -> {
            Account a = r.user();
            String phone = r.str("phone");
            if (!a.phone.equals(phone)) throw Req.fail("手机号与当前账号不一致");
            st.useCode(phone, 2, r.str("smsCode"));
            return true;
        });
        s.route("api/user/replacePhone", r -> {
            Account a = r.user();
            String neu = r.str("newPhone");
            if (!a.phone.equals(r.str("oldPhone"))) throw Req.fail("原手机号不正确");
            if (!Store.isMobile(neu)) throw Req.fail("手机号码格式不正确");
            if (st.account(neu) != null) throw Req.fail("该手机号已注册");
            st.useCode(neu, 3, r.str("smsCode"));
            a.phone = neu;
            return true;
        });
        s.route("api/user/setPayPass", r -> {
            Account a = r.user();
            String pass = decrypted(r, "payPass", "支付密码");
            if (!pass.matches("\\d{6}")) throw Req.fail("请输入6位支付密码");
            st.useCode(a.phone, 4, r.str("smsCode"));
            a.payPass = pass;
            return true;
        });
        s.route("api/app/register", r -> { // the app sets the pay password through this path
            Account a = r.user();
            String pass = r.str("password");
            if (!pass.matches("\\d{6}")) throw Req.fail("请输入6位支付密码");
            a.payPass = pass;
            return true;
        });
        s.route("api/user/uploadHeadPhoto", r -> {
            Account a = r.user();
            if (r.files.isEmpty()) throw Req.fail("请选择图片");
            a.imageUrl = st.saveFile(file(r, "file"));
            return m("imageUrl", a.imageUrl);
        });

        // ---------------------------------------------------------------- addresses
        s.route("api/userDeliveryAddress/list", r -> {
            Account a = r.user();
            List<Object> out = new ArrayList<>();
            for (Address x : a.addresses) if (x.isDefault == 1) out.add(st.addressView(x));
            for (Address x : a.addresses) if (x.isDefault != 1) out.add(st.addressView(x));
            return out;
        });
        s.route("api/userDeliveryAddress/addressInfo/{}", r -> st.addressView(st.address(r.user(), r.var)));
        s.route("api/userDeliveryAddress/save", r -> {
            Account a = r.user();
            if (r.str("deliveryUserName").isEmpty()) throw Req.fail("请填写收货人姓名");
            if (r.str("deliveryUserPhone").isEmpty()) throw Req.fail("请填写联系电话");
            if (st.regionNames(r.str("provinceId"), r.str("cityId"), r.str("countyId")) == null) throw Req.fail("请选择省市区");
            if (r.str("address").isEmpty()) throw Req.fail("请填写详细地址");
            Address x;
            if (r.has("id")) x = st.address(a, r.str("id"));
            else {
                x = new Address();
                x.id = st.nextId();
                a.addresses.add(0, x);
            }
            x.deliveryUserName = r.str("deliveryUserName");
            x.deliveryUserPhone = r.str("deliveryUserPhone");
            x.provinceId = r.str("provinceId");
            x.cityId = r.str("cityId");
            x.countyId = r.str("countyId");
            x.address = r.str("address");
            x.isDefault = r.num("isDefault", 0) == 1 ? 1 : 0;
            if (x.isDefault == 1) for (Address o : a.addresses) if (o != x) o.isDefault = 0;
            ensureDefault(a);
            return m("id", x.id);
        });
        s.route("api/userDeliveryAddress/setDefault", r -> {
            Account a = r.user();
            Address x = st.address(a, r.str("id"));
            for (Address o : a.addresses) o.isDefault = o == x ? 1 : 0;
            return true;
        });
        s.route("api/userDeliveryAddress/delete/{}", r -> {
            Account a = r.user();
            a.addresses.remove(st.address(a, r.var));
            ensureDefault(a);
            return true;
        });

        // ---------------------------------------------------------------- uploads
        s.route("api/common/uploadFile", r -> {
            if (r.files.isEmpty()) throw Req.fail("没有选择文件");
            return uploaded(st, file(r, "file"));
        });
        s.route("exec/uploadFile", r -> {
            if (r.files.isEmpty()) throw Req.fail("没有选择文件");
            List<Object> out = new ArrayList<>();
            for (Req.Part f : r.files) out.add(uploaded(st, f));
            return out;
        });

        // ---------------------------------------------------------------- feedback, reports, published information
        s.route("api/user/sendFeedBack", r -> {
            Account a = r.user();
            if (r.str("content").isEmpty()) throw Req.fail("请填写您的问题和意见");
            if (!Store.isMobile(r.str("mobile"))) throw Req.fail("手机号码格式不正确");
            note(st, "feedback", a, r.p);
            return true;
        });
        s.route("feedback/save", r -> {
            if (r.str("content").isEmpty()) throw Req.fail("请填写您的问题和意见");
            if (!Store.isMobile(r.str("mobile"))) throw Req.fail("手机号码格式不正确");
            note(st, "feedback", r.userOrNull(), r.p);
            return true;
        });
        s.route("api/device/fault/report/save", r -> {
            note(st, "report", r.userOrNull(), r.p);
            return true;
        });
        s.route("publishInformation/saveOrUpdate", r -> {
            if (r.str("productContent").isEmpty()) throw Req.fail("请填写商品信息");
            if (!Store.isMobile(r.str("tel"))) throw Req.fail("手机号码格式不正确");
            int priceType = r.num("priceType", 2);
            if (priceType == 2 && r.str("price").isEmpty()) throw Req.fail("商品价格不能为空");
            if (r.str("productImages").isEmpty()) throw Req.fail("请选择图片");
            Note n = r.has("id") ? publication(st, r.str("id")) : null;
            if (n == null) return m("id", note(st, "publish", r.userOrNull(), r.p).id);
            n.body = r.p.deepCopy();
            return m("id", n.id);
        });
        s.route("publishInformation/detail", r -> {
            Note n = publication(st, r.str("id"));
            if (n == null) throw Req.fail("信息不存在");
            Req b = Req.of(n.body);
            List<String> images = b.list("productImages");
            return m("id", n.id, "goodName", b.str("productContent"), "introduction", b.str("productContent"),
                    "productContent", b.str("productContent"), "price", b.str("price"), "priceType", b.num("priceType", 2),
                    "tel", b.str("tel"), "image", images.isEmpty() ? "" : images.get(0), "productImages", b.str("productImages"),
                    "imageList", images, "createTime", n.createTime);
        });

        // ---------------------------------------------------------------- merchant
        s.route("app/center/getShopBalance", r -> r.user().shopBalance);
        s.route("app/shop/credit/getTotal", r -> r.user().credit);
    }

    static Map<String, Object> userInfo(Account a) {
        return m("id", a.id, "phone", a.phone, "realName", a.realName, "imageUrl", a.imageUrl);
    }

    /** The plain text of an AES field; a value that does not decrypt is refused. */
    static String decrypted(Req r, String key, String label) {
        String v = r.str(key);
        if (v.isEmpty()) return "";
        String plain = Aes.decrypt(v);
        if (plain == null) throw Req.fail(label + "格式不正确");
        return plain;
    }

    private static Req.Part file(Req r, String field) {
        for (Req.Part f : r.files) if (field.equals(f.field)) return f;
        return r.files.get(0);
    }

    private static Map<String, Object> uploaded(Store st, Req.Part f) throws Exception {
        return m("url", st.saveFile(f), "fileName", f.filename, "size", f.data.length);
    }

    private static void ensureDefault(Account a) {
        for (Address x : a.addresses) if (x.isDefault == 1) return;
        if (!a.addresses.isEmpty()) a.addresses.get(0).isDefault = 1;
    }

    private static Note note(Store st, String kind, Account a, JsonObject body) {
        Note n = new Note();
        n.id = st.nextId();
        n.kind = kind;
        n.userId = a == null ? "" : a.id;
        n.createTime = Store.now();
        n.body = body.deepCopy();
        st.notes.add(n);
        return n;
    }

    private static Note publication(Store st, String id) {
        for (Note n : st.notes) if (n.kind.equals("publish") && n.id.equals(id)) return n;
        return null;
    }
}
