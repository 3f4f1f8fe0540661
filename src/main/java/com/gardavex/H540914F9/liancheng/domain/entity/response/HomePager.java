/*
 * Models a mutable, nested data tree whose only behaviour is field access. A HomePager carries an
 * int code, a String msg and one ResultBean. The ResultBean carries a single FlagshipBean and
 * lists of PlayBean, PtggBean and StationBean, and each StationBean holds its own
 * StationEnterpriseBean and a list of StationTagBean. Apart from HomePager.toString, every method
 * is a getter that returns its field as stored or a setter that overwrites it, with no validation,
 * copying or derived values. No call order is required: a getter called before its setter returns
 * the type's default of 0, 0.0 or null. ArrBean is a separate three-String holder nested directly
 * in HomePager, beside ResultBean rather than inside it.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import java.util.List;

/**
 * Top of the tree and the only class here that overrides toString. A fresh instance reads code 0,
 * msg null and result null. Nothing in this file creates a ResultBean, so callers must null-check
 * getResult before reaching the flagship or the lists.
 */
public class HomePager {

    /**
     * Held as a primitive int, so a code that was never set and a code set to 0 read the same
     * through getCode. The class attaches no meaning to any particular value.
     */
    private int code;
    /**
     * May be null, and toString still prints it, as the word null between single quotes.
     */
    private String msg;
    /**
     * One reference to the whole nested payload. setResult replaces it wholesale, and getResult
     * hands back that same object, so edits made through the returned ResultBean change this
     * HomePager's data.
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Builds a one-line dump in field order. msg is wrapped in single quotes. result goes through
     * ResultBean's toString, which is not overridden, so it prints Object's class-name-and-hash
     * form rather than the bean's contents. Example: code 1, msg "ok" and result null give
     * HomePager{code=1, msg='ok', result=null}.
     */
    @Override
    public String toString() {
        return "HomePager{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Static nested, so it can be built without an enclosing HomePager. All four fields start null
     * and change only through the setters. A caller iterating getPlay, getPtgg or getStation
     * therefore has to handle null as well as an empty list, because an unset list and an empty
     * one are different states here.
     */
    public static class ResultBean {

        /**
         * A single object, unlike the three lists below it, so an absent flagship reads as null
         * rather than as an empty bean or an empty list.
         */
        private FlagshipBean flagship;
        private List<PlayBean> play;
        private List<PtggBean> ptgg;
        private List<StationBean> station;

        public FlagshipBean getFlagship() {
            return flagship;
        }

        public void setFlagship(FlagshipBean flagship) {
            this.flagship = flagship;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the returned list
         * changes what every later getPlay call sees.
         */
        public List<PlayBean> getPlay() {
            return play;
        }

        /**
         * Keeps the caller's list reference as given, so changes the caller makes to that list
         * afterwards show through this bean too. Passing null puts the field back into its unset
         * state.
         */
        public void setPlay(List<PlayBean> play) {
            this.play = play;
        }

        /**
         * Shares its list the same way as play: the returned list is the stored one, and it is
         * null, not empty, until setPtgg runs.
         */
        public List<PtggBean> getPtgg() {
            return ptgg;
        }

        public void setPtgg(List<PtggBean> ptgg) {
            this.ptgg = ptgg;
        }

        /**
         * Each element is a StationBean that owns a nested enterprise bean and a tag list. A full
         * walk therefore runs four levels deep from HomePager: HomePager, ResultBean, StationBean,
         * StationEnterpriseBean.
         */
        public List<StationBean> getStation() {
            return station;
        }

        /**
         * Replaces rather than appends: calling it twice keeps only the second list.
         */
        public void setStation(List<StationBean> station) {
            this.station = station;
        }

        /**
         * Flat record for one flagship entry: fifteen String fields, five int fields and one
         * double, each set and read independently. Unlike StationBean it nests no further beans,
         * so every getter returns either a primitive or a String.
         */
        public static class FlagshipBean {

            /**
             * The only double anywhere in the tree. getFlagship_juli returns it as stored, so any
             * rounding or formatting is left to callers, and an unset value reads 0.0.
             */
            private double flagship_juli;
            private String flagship_address;
            private String flagship_counselor;
            /**
             * A plain String here, whereas the enterprise field of StationBean is a whole
             * StationEnterpriseBean. Code that handles both beans cannot treat the two the same
             * way.
             */
            private String flagship_enterprise;
            private String flagship_d;
            private int flagship_id;
            private String flagship_tel;
            private String flagship_coor;
            private String flagship_times;
            private String flagship_stationname;
            private String flagship_phone;
            private String flagship_pic;
            private String flagship_enterprisename;
            /**
             * Held as an int rather than a boolean, so any int value is kept as given, not just 0
             * and 1. A record whose setter never ran reads 0.
             */
            private int flagship_is_show;
            /**
             * Stored separately from flagship_shopname; setting the id leaves the name untouched,
             * and the reverse holds too.
             */
            private int flagship_shopid;
            private String flagship_shopname;
            private int flagship_service;
            private int flagship_status;
            private String flagship_intro;
            private String flagship_name;
            private String flagship_station;

            /**
             * An unset id reads 0, so a caller cannot tell an id of 0 from a missing one through
             * this getter alone.
             */
            public int getFlagship_id() {
                return flagship_id;
            }

            public void setFlagship_id(int flagship_id) {
                this.flagship_id = flagship_id;
            }

            public String getFlagship_name() {
                return flagship_name;
            }

            public void setFlagship_name(String flagship_name) {
                this.flagship_name = flagship_name;
            }

            public int getFlagship_shopid() {
                return flagship_shopid;
            }

            public void setFlagship_shopid(int flagship_shopid) {
                this.flagship_shopid = flagship_shopid;
            }

            public String getFlagship_shopname() {
                return flagship_shopname;
            }

            public void setFlagship_shopname(String flagship_shopname) {
                this.flagship_shopname = flagship_shopname;
            }

            public int getFlagship_service() {
                return flagship_service;
            }

            /**
             * Stores the int as given, with no range check, so negative or very large values pass
             * through unchanged.
             */
            public void setFlagship_service(int flagship_service) {
                this.flagship_service = flagship_service;
            }

            public String getFlagship_phone() {
                return flagship_phone;
            }

            public void setFlagship_phone(String flagship_phone) {
                this.flagship_phone = flagship_phone;
            }

            public String getFlagship_tel() {
                return flagship_tel;
            }

            public void setFlagship_tel(String flagship_tel) {
                this.flagship_tel = flagship_tel;
            }

            public String getFlagship_pic() {
                return flagship_pic;
            }

            public void setFlagship_pic(String flagship_pic) {
                this.flagship_pic = flagship_pic;
            }

            public String getFlagship_intro() {
                return flagship_intro;
            }

            public void setFlagship_intro(String flagship_intro) {
                this.flagship_intro = flagship_intro;
            }

            public String getFlagship_enterprise() {
                return flagship_enterprise;
            }

            public void setFlagship_enterprise(String flagship_enterprise) {
                this.flagship_enterprise = flagship_enterprise;
            }

            public String getFlagship_station() {
                return flagship_station;
            }

            public void setFlagship_station(String flagship_station) {
                this.flagship_station = flagship_station;
            }

            public String getFlagship_counselor() {
                return flagship_counselor;
            }

            public void setFlagship_counselor(String flagship_counselor) {
                this.flagship_counselor = flagship_counselor;
            }

            public String getFlagship_times() {
                return flagship_times;
            }

            public void setFlagship_times(String flagship_times) {
                this.flagship_times = flagship_times;
            }

            public String getFlagship_enterprisename() {
                return flagship_enterprisename;
            }

            public void setFlagship_enterprisename(String flagship_enterprisename) {
                this.flagship_enterprisename = flagship_enterprisename;
            }

            public String getFlagship_stationname() {
                return flagship_stationname;
            }

            public void setFlagship_stationname(String flagship_stationname) {
                this.flagship_stationname = flagship_stationname;
            }

            public String getFlagship_address() {
                return flagship_address;
            }

            public void setFlagship_address(String flagship_address) {
                this.flagship_address = flagship_address;
            }

            /**
             * Returns flagship_d exactly as stored. Like every String field in this tree, it is
             * null until its setter runs.
             */
            public String getFlagship_d() {
                return flagship_d;
            }

            public void setFlagship_d(String flagship_d) {
                this.flagship_d = flagship_d;
            }

            public int getFlagship_is_show() {
                return flagship_is_show;
            }

            public void setFlagship_is_show(int flagship_is_show) {
                this.flagship_is_show = flagship_is_show;
            }

            public String getFlagship_coor() {
                return flagship_coor;
            }

            public void setFlagship_coor(String flagship_coor) {
                this.flagship_coor = flagship_coor;
            }

            public double getFlagship_juli() {
                return flagship_juli;
            }

            /**
             * Accepts any double unchanged, including negative values, NaN or infinity; no
             * rounding or range check happens here.
             */
            public void setFlagship_juli(double flagship_juli) {
                this.flagship_juli = flagship_juli;
            }

            public int getFlagship_status() {
                return flagship_status;
            }

            public void setFlagship_status(int flagship_status) {
                this.flagship_status = flagship_status;
            }
        }

        /**
         * Flat record for one play entry: five int fields and three String fields, with no nested
         * beans.
         */
        public static class PlayBean {

            private int play_id;
            /**
             * An int here, while ptgg_times, flagship_times and station_times are Strings. Values
             * cannot be moved between these beans without a conversion.
             */
            private int play_times;
            private String play_name;
            private int play_token;
            /**
             * Only stored and returned. Nothing in the bean sorts the play list by it, so the list
             * keeps whatever order setPlay received.
             */
            private int play_orders;
            /**
             * Kept as the raw String given to setPlay_url; it is not parsed or checked as a URL
             * here.
             */
            private String play_url;
            private String play_pic;
            private int play_is_show;

            public int getPlay_id() {
                return play_id;
            }

            public void setPlay_id(int play_id) {
                this.play_id = play_id;
            }

            public String getPlay_name() {
                return play_name;
            }

            public void setPlay_name(String play_name) {
                this.play_name = play_name;
            }

            public int getPlay_orders() {
                return play_orders;
            }

            public void setPlay_orders(int play_orders) {
                this.play_orders = play_orders;
            }

            public String getPlay_pic() {
                return play_pic;
            }

            public void setPlay_pic(String play_pic) {
                this.play_pic = play_pic;
            }

            public String getPlay_url() {
                return play_url;
            }

            public void setPlay_url(String play_url) {
                this.play_url = play_url;
            }

            public int getPlay_is_show() {
                return play_is_show;
            }

            public void setPlay_is_show(int play_is_show) {
                this.play_is_show = play_is_show;
            }

            public int getPlay_times() {
                return play_times;
            }

            public void setPlay_times(int play_times) {
                this.play_times = play_times;
            }

            public int getPlay_token() {
                return play_token;
            }

            public void setPlay_token(int play_token) {
                this.play_token = play_token;
            }
        }

        /**
         * Flat record of three String fields and two int fields, with no nested beans and no links
         * to the other entry types.
         */
        public static class PtggBean {

            private String ptgg_content;
            /**
             * Kept as a String and never parsed, so whatever format was supplied comes back
             * unchanged from getPtgg_times.
             */
            private String ptgg_times;
            private String ptgg_title;
            private int ptgg_is_show;
            private int ptgg_id;

            public int getPtgg_id() {
                return ptgg_id;
            }

            public void setPtgg_id(int ptgg_id) {
                this.ptgg_id = ptgg_id;
            }

            public String getPtgg_title() {
                return ptgg_title;
            }

            public void setPtgg_title(String ptgg_title) {
                this.ptgg_title = ptgg_title;
            }

            public String getPtgg_content() {
                return ptgg_content;
            }

            public void setPtgg_content(String ptgg_content) {
                this.ptgg_content = ptgg_content;
            }

            public String getPtgg_times() {
                return ptgg_times;
            }

            public void setPtgg_times(String ptgg_times) {
                this.ptgg_times = ptgg_times;
            }

            public int getPtgg_is_show() {
                return ptgg_is_show;
            }

            public void setPtgg_is_show(int ptgg_is_show) {
                this.ptgg_is_show = ptgg_is_show;
            }
        }

        /**
         * The largest bean, with nine Object-typed fields, two lists and one nested
         * StationEnterpriseBean. Three of its fields, station_name, station_enterprisetype and
         * station_entry, are declared among the accessors instead of in this block. Every field is
         * independent: no setter updates, checks or derives any other field.
         */
        public static class StationBean {

            private String station_address;
            private String station_d;
            private String station_country;
            private String station_require;
            private String station_carousel;
            private String station_spell;
            private String station_recommend;
            private String station_hint;
            private String station_spellintro;
            private String station_pic;
            /**
             * The one nested bean here. It sits beside station_enterprisename, a plain String, and
             * setting either one leaves the other as it was.
             */
            private StationEnterpriseBean station_enterprise;
            private String station_enterprisename;
            private int station_id;
            private int station_already;
            /**
             * Declared as Object, as are the eight other fields typed Object below it, so it
             * accepts a value of any type. Its getter returns Object, and callers must test with
             * instanceof before casting, since a cast to the wrong type throws ClassCastException.
             */
            private Object station_basicprice;
            /**
             * A String kept separately from the Object-typed basic price above; setting one does
             * not change the other.
             */
            private String station_basicpricedesc;
            private String station_overtimepay;
            private Object station_nightsubvention;
            private Object station_skillsubvention;
            private Object station_eattolive;
            private Object station_welfare;
            private Object station_insurance;
            private Object station_rest;
            private String station_entryrequirements;
            private String station_workscontent;
            private String station_entrydatum;
            private String station_price;
            private Object station_hourly;
            private Object station_givetime;
            private String station_times;
            private int station_type;
            private int station_num;
            /**
             * A String, while the pay search bounds further down are ints. The three are stored
             * separately, so setting station_pay does not touch station_paysearchmin or
             * station_paysearchmax.
             */
            private String station_pay;
            private String station_endtime;
            private int station_is_show;
            private int station_workstype;
            private int station_worksaddress;
            /**
             * A list of plain Strings, kept apart from station_tag, whose elements are
             * StationTagBean objects with a name and a color.
             */
            private List<String> station_workstag;
            /**
             * Null until setStation_tag runs. Its elements are StationTagBean instances, so
             * reading a color means reaching into each element.
             */
            private List<StationTagBean> station_tag;
            /**
             * These six ints are stored independently. No setter compares a min with its max, so a
             * min above its max is kept as given, and any bound never set reads 0.
             */
            private int station_woman;
            private int station_womanminage;
            private int station_man;
            private int station_manminage;
            private int station_manmaxage;
            private int station_womanmaxage;
            private String station_coor;
            private int station_paysearchmin;
            private int station_paysearchmax;
            private int station_spll;

            public int getStation_id() {
                return station_id;
            }

            public void setStation_id(int station_id) {
                this.station_id = station_id;
            }

            /**
             * Reads station_name, which is declared further down; see that declaration for why its
             * position does not matter.
             */
            public String getStation_name() {
                return station_name;
            }

            public void setStation_name(String station_name) {
                this.station_name = station_name;
            }

            public int getStation_type() {
                return station_type;
            }

            public void setStation_type(int station_type) {
                this.station_type = station_type;
            }

            public String getStation_country() {
                return station_country;
            }

            public void setStation_country(String station_country) {
                this.station_country = station_country;
            }

            public String getStation_endtime() {
                return station_endtime;
            }

            public void setStation_endtime(String station_endtime) {
                this.station_endtime = station_endtime;
            }

            /**
             * Returns null if setStation_enterprise never ran, so a chain such as
             * getStation_enterprise().getEnterprise_name() throws NullPointerException on such a
             * station unless it is checked first.
             */
            public StationEnterpriseBean getStation_enterprise() {
                return station_enterprise;
            }

            public void setStation_enterprise(StationEnterpriseBean station_enterprise) {
                this.station_enterprise = station_enterprise;
            }

            public String getStation_enterprisename() {
                return station_enterprisename;
            }

            public void setStation_enterprisename(String station_enterprisename) {
                this.station_enterprisename = station_enterprisename;
            }

            public int getStation_enterprisetype() {
                return station_enterprisetype;
            }

            public void setStation_enterprisetype(int station_enterprisetype) {
                this.station_enterprisetype = station_enterprisetype;
            }

            public int getStation_num() {
                return station_num;
            }

            public void setStation_num(int station_num) {
                this.station_num = station_num;
            }

            public String getStation_pay() {
                return station_pay;
            }

            public void setStation_pay(String station_pay) {
                this.station_pay = station_pay;
            }

            /**
             * Declared below methods that already use them. In Java, where a field sits in the
             * class body does not affect access from methods, and neither field has an
             * initializer, so moving them into the main field block changes nothing at runtime.
             */
            private String station_name;
            private int station_enterprisetype;

            public String getStation_address() {
                return station_address;
            }

            public void setStation_address(String station_address) {
                this.station_address = station_address;
            }

            public String getStation_recommend() {
                return station_recommend;
            }

            public void setStation_recommend(String station_recommend) {
                this.station_recommend = station_recommend;
            }

            public String getStation_entry() {
                return station_entry;
            }

            public void setStation_entry(String station_entry) {
                this.station_entry = station_entry;
            }

            /**
             * Same situation as station_name: it is declared after its accessors, and that
             * placement has no effect on how they read or write it.
             */
            private String station_entry;

            public String getStation_d() {
                return station_d;
            }

            public void setStation_d(String station_d) {
                this.station_d = station_d;
            }

            public String getStation_require() {
                return station_require;
            }

            public void setStation_require(String station_require) {
                this.station_require = station_require;
            }

            public String getStation_carousel() {
                return station_carousel;
            }

            public void setStation_carousel(String station_carousel) {
                this.station_carousel = station_carousel;
            }

            public String getStation_spell() {
                return station_spell;
            }

            public void setStation_spell(String station_spell) {
                this.station_spell = station_spell;
            }

            public String getStation_spellintro() {
                return station_spellintro;
            }

            public void setStation_spellintro(String station_spellintro) {
                this.station_spellintro = station_spellintro;
            }

            public String getStation_pic() {
                return station_pic;
            }

            public void setStation_pic(String station_pic) {
                this.station_pic = station_pic;
            }

            public String getStation_price() {
                return station_price;
            }

            public void setStation_price(String station_price) {
                this.station_price = station_price;
            }

            /**
             * Hands back whatever object was stored. For example, if a Double 12.5 was set, the
             * caller gets it back as Object and must cast to Double to use it as a number; a cast
             * to Integer would throw.
             */
            public Object getStation_hourly() {
                return station_hourly;
            }

            public void setStation_hourly(Object station_hourly) {
                this.station_hourly = station_hourly;
            }

            public Object getStation_givetime() {
                return station_givetime;
            }

            public void setStation_givetime(Object station_givetime) {
                this.station_givetime = station_givetime;
            }

            /**
             * The descriptive String for this value is read through getStation_basicpricedesc, a
             * separate field that this getter ignores.
             */
            public Object getStation_basicprice() {
                return station_basicprice;
            }

            public void setStation_basicprice(Object station_basicprice) {
                this.station_basicprice = station_basicprice;
            }

            public String getStation_overtimepay() {
                return station_overtimepay;
            }

            public void setStation_overtimepay(String station_overtimepay) {
                this.station_overtimepay = station_overtimepay;
            }

            public Object getStation_nightsubvention() {
                return station_nightsubvention;
            }

            public void setStation_nightsubvention(Object station_nightsubvention) {
                this.station_nightsubvention = station_nightsubvention;
            }

            public Object getStation_skillsubvention() {
                return station_skillsubvention;
            }

            public void setStation_skillsubvention(Object station_skillsubvention) {
                this.station_skillsubvention = station_skillsubvention;
            }

            public Object getStation_eattolive() {
                return station_eattolive;
            }

            public void setStation_eattolive(Object station_eattolive) {
                this.station_eattolive = station_eattolive;
            }

            public Object getStation_welfare() {
                return station_welfare;
            }

            public void setStation_welfare(Object station_welfare) {
                this.station_welfare = station_welfare;
            }

            public Object getStation_insurance() {
                return station_insurance;
            }

            public void setStation_insurance(Object station_insurance) {
                this.station_insurance = station_insurance;
            }

            public Object getStation_rest() {
                return station_rest;
            }

            public void setStation_rest(Object station_rest) {
                this.station_rest = station_rest;
            }

            public String getStation_entryrequirements() {
                return station_entryrequirements;
            }

            public void setStation_entryrequirements(String station_entryrequirements) {
                this.station_entryrequirements = station_entryrequirements;
            }

            public String getStation_workscontent() {
                return station_workscontent;
            }

            public void setStation_workscontent(String station_workscontent) {
                this.station_workscontent = station_workscontent;
            }

            public String getStation_entrydatum() {
                return station_entrydatum;
            }

            public void setStation_entrydatum(String station_entrydatum) {
                this.station_entrydatum = station_entrydatum;
            }

            public String getStation_hint() {
                return station_hint;
            }

            public void setStation_hint(String station_hint) {
                this.station_hint = station_hint;
            }

            public String getStation_times() {
                return station_times;
            }

            public void setStation_times(String station_times) {
                this.station_times = station_times;
            }

            /**
             * Stored as an int, not a boolean, so any integer value comes back unchanged; an unset
             * station reads 0.
             */
            public int getStation_is_show() {
                return station_is_show;
            }

            public void setStation_is_show(int station_is_show) {
                this.station_is_show = station_is_show;
            }

            public int getStation_workstype() {
                return station_workstype;
            }

            public void setStation_workstype(int station_workstype) {
                this.station_workstype = station_workstype;
            }

            public int getStation_worksaddress() {
                return station_worksaddress;
            }

            public void setStation_worksaddress(int station_worksaddress) {
                this.station_worksaddress = station_worksaddress;
            }

            public int getStation_already() {
                return station_already;
            }

            public void setStation_already(int station_already) {
                this.station_already = station_already;
            }

            public int getStation_man() {
                return station_man;
            }

            public void setStation_man(int station_man) {
                this.station_man = station_man;
            }

            public int getStation_manmaxage() {
                return station_manmaxage;
            }

            public void setStation_manmaxage(int station_manmaxage) {
                this.station_manmaxage = station_manmaxage;
            }

            public int getStation_woman() {
                return station_woman;
            }

            public void setStation_woman(int station_woman) {
                this.station_woman = station_woman;
            }

            public int getStation_manminage() {
                return station_manminage;
            }

            public void setStation_manminage(int station_manminage) {
                this.station_manminage = station_manminage;
            }

            public int getStation_womanminage() {
                return station_womanminage;
            }

            public void setStation_womanminage(int station_womanminage) {
                this.station_womanminage = station_womanminage;
            }

            public int getStation_womanmaxage() {
                return station_womanmaxage;
            }

            public void setStation_womanmaxage(int station_womanmaxage) {
                this.station_womanmaxage = station_womanmaxage;
            }

            public String getStation_coor() {
                return station_coor;
            }

            public void setStation_coor(String station_coor) {
                this.station_coor = station_coor;
            }

            /**
             * A plain int that is read back as given. It is not computed from station_pay or
             * station_price, and it reads 0 when unset.
             */
            public int getStation_paysearchmin() {
                return station_paysearchmin;
            }

            public void setStation_paysearchmin(int station_paysearchmin) {
                this.station_paysearchmin = station_paysearchmin;
            }

            public int getStation_paysearchmax() {
                return station_paysearchmax;
            }

            public void setStation_paysearchmax(int station_paysearchmax) {
                this.station_paysearchmax = station_paysearchmax;
            }

            public String getStation_basicpricedesc() {
                return station_basicpricedesc;
            }

            public void setStation_basicpricedesc(String station_basicpricedesc) {
                this.station_basicpricedesc = station_basicpricedesc;
            }


            public int getStation_spll() {
                return station_spll;
            }

            public void setStation_spll(int station_spll) {
                this.station_spll = station_spll;
            }

            /**
             * Returns the stored list reference, not a copy, so edits to the returned list are
             * edits to this station's tags.
             */
            public List<StationTagBean> getStation_tag() {
                return station_tag;
            }

            public void setStation_tag(List<StationTagBean> station_tag) {
                this.station_tag = station_tag;
            }

            /**
             * Shares its list the same way as getStation_tag: the caller gets the stored list
             * itself, or null if setStation_workstag never ran.
             */
            public List<String> getStation_workstag() {
                return station_workstag;
            }

            public void setStation_workstag(List<String> station_workstag) {
                this.station_workstag = station_workstag;
            }


            /**
             * Flat record of eleven String fields and eight int fields. It is nested statically
             * inside StationBean, so code outside this file names it as
             * HomePager.ResultBean.StationBean.StationEnterpriseBean and can build one without any
             * enclosing instance.
             */
            public static class StationEnterpriseBean {

                private String enterprise_times;
                private String enterprise_d;
                private String enterprise_pic;
                private int enterprise_id;
                private String enterprise_reception;
                private String enterprise_address;
                private String enterprise_line;
                private String enterprise_name;
                private int enterprise_hot;
                private int enterprise_apply;
                private int enterprise_is_show;
                private int enterprise_status;
                private String enterprise_intro;
                private String enterprise_coor;
                /**
                 * An int in this bean, while the flagship bean keeps a field of the same suffix as
                 * a String, so the two do not map onto each other directly.
                 */
                private int enterprise_station;
                private int enterprise_type;
                /**
                 * An int, unlike the String station_pay of the enclosing station bean; the two are
                 * unrelated fields with no conversion between them.
                 */
                private int enterprise_pay;
                private String enterprise_scale;
                private String enterprise_industry;

                public int getEnterprise_id() {
                    return enterprise_id;
                }

                public void setEnterprise_id(int enterprise_id) {
                    this.enterprise_id = enterprise_id;
                }

                public String getEnterprise_name() {
                    return enterprise_name;
                }

                public void setEnterprise_name(String enterprise_name) {
                    this.enterprise_name = enterprise_name;
                }

                public int getEnterprise_status() {
                    return enterprise_status;
                }

                public void setEnterprise_status(int enterprise_status) {
                    this.enterprise_status = enterprise_status;
                }

                public String getEnterprise_pic() {
                    return enterprise_pic;
                }

                public void setEnterprise_pic(String enterprise_pic) {
                    this.enterprise_pic = enterprise_pic;
                }

                public String getEnterprise_intro() {
                    return enterprise_intro;
                }

                public void setEnterprise_intro(String enterprise_intro) {
                    this.enterprise_intro = enterprise_intro;
                }

                public String getEnterprise_address() {
                    return enterprise_address;
                }

                public void setEnterprise_address(String enterprise_address) {
                    this.enterprise_address = enterprise_address;
                }

                public String getEnterprise_d() {
                    return enterprise_d;
                }

                public void setEnterprise_d(String enterprise_d) {
                    this.enterprise_d = enterprise_d;
                }

                public String getEnterprise_line() {
                    return enterprise_line;
                }

                public void setEnterprise_line(String enterprise_line) {
                    this.enterprise_line = enterprise_line;
                }

                public String getEnterprise_reception() {
                    return enterprise_reception;
                }

                public void setEnterprise_reception(String enterprise_reception) {
                    this.enterprise_reception = enterprise_reception;
                }

                public String getEnterprise_times() {
                    return enterprise_times;
                }

                public void setEnterprise_times(String enterprise_times) {
                    this.enterprise_times = enterprise_times;
                }

                public int getEnterprise_hot() {
                    return enterprise_hot;
                }

                public void setEnterprise_hot(int enterprise_hot) {
                    this.enterprise_hot = enterprise_hot;
                }

                public int getEnterprise_apply() {
                    return enterprise_apply;
                }

                public void setEnterprise_apply(int enterprise_apply) {
                    this.enterprise_apply = enterprise_apply;
                }

                public int getEnterprise_is_show() {
                    return enterprise_is_show;
                }

                public void setEnterprise_is_show(int enterprise_is_show) {
                    this.enterprise_is_show = enterprise_is_show;
                }

                public String getEnterprise_coor() {
                    return enterprise_coor;
                }

                public void setEnterprise_coor(String enterprise_coor) {
                    this.enterprise_coor = enterprise_coor;
                }

                public int getEnterprise_station() {
                    return enterprise_station;
                }

                public void setEnterprise_station(int enterprise_station) {
                    this.enterprise_station = enterprise_station;
                }

                public int getEnterprise_type() {
                    return enterprise_type;
                }

                public void setEnterprise_type(int enterprise_type) {
                    this.enterprise_type = enterprise_type;
                }

                public String getEnterprise_scale() {
                    return enterprise_scale;
                }

                public void setEnterprise_scale(String enterprise_scale) {
                    this.enterprise_scale = enterprise_scale;
                }

                public String getEnterprise_industry() {
                    return enterprise_industry;
                }

                public void setEnterprise_industry(String enterprise_industry) {
                    this.enterprise_industry = enterprise_industry;
                }

                public int getEnterprise_pay() {
                    return enterprise_pay;
                }

                public void setEnterprise_pay(int enterprise_pay) {
                    this.enterprise_pay = enterprise_pay;
                }
            }

            /**
             * Holds two raw Strings per tag. A station's station_tag list is made of these, so
             * each tag's name and color travel together as one element.
             */
            public static class StationTagBean {

                private String name;
                /**
                 * Kept as the String given to setColor; nothing here parses or checks it as a
                 * color value.
                 */
                private String color;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }
    }

    /**
     * Static nested directly in HomePager rather than in ResultBean, so it is not reached through
     * getResult. Its three String fields start null and are set only through its own setters.
     */
    public static class ArrBean {

        private String province;
        private String city;
        private String xy;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getXy() {
            return xy;
        }

        public void setXy(String xy) {
            this.xy = xy;
        }
    }
}
