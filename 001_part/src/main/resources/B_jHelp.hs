<?xml version='1.0' encoding='UTF-8' ?>
<helpset version="2.0">
  <title>Licence administration help</title>
  <maps>
    <homeID>B_main</homeID>
    <mapref location="B_jHelp.jhm"/>
  </maps>
</helpset>
