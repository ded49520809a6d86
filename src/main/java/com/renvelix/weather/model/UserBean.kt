package com.renvelix.weather.model

//从后台获取到的该用户ID
class UserBean(val uid: String)
