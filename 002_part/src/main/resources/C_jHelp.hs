<?xml version='1.0' encoding='UTF-8' ?>
<helpset version="2.0">
  <title>Licence server configuration help</title>
  <maps>
    <homeID>C_dStart</homeID>
    <mapref location="C_jHelp.jhm"/>
  </maps>
</helpset>
