package com.renvelix.weather.model

//天气最外层的实体类
class LocationAndWeatherBean(
    var local_location_uid: String, //local_location_data表的主键
    var location_uid: String, //location_data表的主键
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val name: String? = "", //城市 e.g.贝克斯菲尔德 在location_data表是city
    val local_names: String? = "", //英文城市
    val countryName: String? = "", //中文国家
    var country: String? = "", //排序比较特殊是CC e.g.US
    val province: String? = "", //省 e.g.加利福尼亚州
    val city: String? = "", //城市
    val district: String? = "", //区
    val street: String? = "", //街
    val locationSource: String? = "", //位置来源
    var displayAddressName: String? = "", //自定义的位置显示备注名
    val isCurrentLocation: Boolean? = false, //是否当前位置
    var isPushCity: Boolean? = false, //是否推送城市
    var sort: Int = 0,
    val weatherid: Int, //天气ID

    //天气列表那里显示的数据
    val tempCurrent: Double? = 0.0, //当前温度
    val apiSource: String? = "1",//1.代表API1 2.代表API2

)
