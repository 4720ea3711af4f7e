<?xml version='1.0' encoding='UTF-8' ?>
<helpset version="2.0">
  <title>Licence administration messages</title>
  <maps>
    <homeID>msg_10921</homeID>
    <mapref location="B_jMsg.jhm"/>
  </maps>
</helpset>
